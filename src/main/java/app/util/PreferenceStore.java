/*
 * Wraps the app's default SharedPreferences in a lazily created singleton and exposes typed reads,
 * including the HTTPS switch flag.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import sdk.AppContextHolder;

public class PreferenceStore {

    public static final String TAG = "SylYTG";
    public static PreferenceStore instance = null;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Only the context passed on the very first call decides which preferences are opened; later
     * calls ignore their argument.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }
        return instance;
    }

    public static PreferenceStore getInstance() {
        return getInstance(AppContextHolder.getContext());
    }


    public String getString(String key) {
        // A key that was never written yields an empty string.
        return prefs.getString(key, "");
    }

    public boolean isHttpsEnabled() {
        // Reads false when the switch was never written, and logs each read under TAG.
        boolean httpsEnabled = getBoolean("KEY_HTTPS_SWITCH", false);
        ErrorLogger.log(TAG, "now httpsSwitch ->" + httpsEnabled);
        return httpsEnabled;
    }

    /**
     * defValue is unboxed, so passing null throws a NullPointerException.
     */
    public boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

}
