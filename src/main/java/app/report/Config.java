/*
 * Reads boolean ad switches from PreferenceStore through the single Config kept in ConfigHolder.
 */
package app.report;

import app.util.PreferenceStore;

/**
 * The ad switches, read from PreferenceStore.
 */
public class Config {

    /**
     * Unset keys read as false.
     */
    public boolean isEnabled(String key) {
        return PreferenceStore.getInstance().getBoolean(key, false);
    }

    public static class ConfigHolder {
        public static final Config config = new Config();

        public static Config getConfig() {
            return config;
        }
    }
}
