package adlog;

import android.util.Log;

/**
 * Stand-in for the ad SDK group's log.
 */
public class AdLog {
    public static void log(String message) {
        Log.d("AdLog", message);
    }
}
