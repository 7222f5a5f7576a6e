package com.dreamlin.data_core.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.dreamlin.base.ui.BaseApplication;

/**
 * Stand-in for the maker's MMKV wrapper: a key-value store on SharedPreferences, since real MMKV
 * needs Android-only native code.
 */
public class CoreMMKV {
    public static final Store mmkv = new Store();

    public static class Store {
        public SharedPreferences prefs() {
            return BaseApplication.instance.getSharedPreferences("core_mmkv", Context.MODE_PRIVATE);
        }

        public String decodeString(String key, String defaultValue) {
            return prefs().getString(key, defaultValue);
        }

        /**
         * Unlike MMKV, which stores values without their type, SharedPreferences throws
         * ClassCastException when a key was written with another type.
         */
        public int decodeInt(String key, int defaultValue) {
            return prefs().getInt(key, defaultValue);
        }

        public long decodeLong(String key, long defaultValue) {
            return prefs().getLong(key, defaultValue);
        }

        public boolean decodeBool(String key, boolean defaultValue) {
            return prefs().getBoolean(key, defaultValue);
        }

        public boolean encode(String key, String value) {
            return prefs().edit().putString(key, value).commit();
        }

        public boolean encode(String key, int value) {
            return prefs().edit().putInt(key, value).commit();
        }

        public boolean encode(String key, long value) {
            return prefs().edit().putLong(key, value).commit();
        }

        public boolean encode(String key, boolean value) {
            return prefs().edit().putBoolean(key, value).commit();
        }
    }
}
