/*
 * Static wrappers over android.util.Log: Throwables go out at error level with their full stack
 * trace under TAG, plain messages at debug level under the caller's tag or at info level under
 * TAG.
 */
package app.util;

import android.util.Log;

/**
 * Writes the SDK's errors and notes to the Android log.
 */
public class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void log(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logException(Exception e) {
        log(e);
    }
}
