/*
 * Sends debug messages to Logcat under the fixed "adSdk" tag.
 */
package util;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "adSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
