/*
 * Both fields are volatile, so a write on one thread is visible to readers on others; the getters
 * return null before any write.
 */
package sdk;

import android.content.Context;

import config.AppInfo;

/**
 * Keeps the application context and the app's info, set by core.SdkCore.init.
 */
public class AppContextHolder {
    public static volatile Context context;
    public static volatile AppInfo appInfo;

    public static Context getContext() {
        return context;
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
