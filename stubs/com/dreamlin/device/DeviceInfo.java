package com.dreamlin.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dreamlin.base.ui.BaseApplication;
import com.dreamlin.data_core.share.CoreMMKV;

/**
 * Stand-in for the maker's device info: reads the device through Android's own services and the
 * channel from the manifest's meta-data "CHANNEL". The ids it loads are kept in CoreMMKV.
 */
public class DeviceInfo {
    private static Context context;
    private static String deviceId;
    private static String androidId = "";
    private static String macAddress = "";
    private static String imei = "";
    private static String phoneModel = "";
    private static String operatorName = "";

    public static void initialize(Context context) {
        DeviceInfo.context = context.getApplicationContext();
    }

    private static Context context() {
        return context != null ? context : BaseApplication.instance;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        DeviceInfo.deviceId = deviceId;
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static void setAndroidId(String androidId) {
        DeviceInfo.androidId = androidId;
    }

    public static String getMacAddress() {
        return macAddress;
    }

    public static void setMacAddress(String macAddress) {
        DeviceInfo.macAddress = macAddress;
    }

    public static String getImei() {
        return imei;
    }

    /** The Android id; without a device id yet, it becomes the device id too. */
    public static void loadAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = id == null ? "" : id;
        CoreMMKV.mmkv.encode("localAndroidId", androidId);
        if ((deviceId == null || deviceId.isEmpty()) && !androidId.isEmpty()) {
            deviceId = androidId;
            CoreMMKV.mmkv.encode("localDeviceId", deviceId);
        }
    }

    public static void loadMacAddress(Context context) {
        macAddress = MacAddressUtils.macAddress(context);
        CoreMMKV.mmkv.encode("localMacAddress", macAddress);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static void loadImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String value = tm.getImei();
            imei = value == null ? "" : value;
        } catch (SecurityException | UnsupportedOperationException e) {
            imei = "";
        }
    }

    public static void loadPhoneInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        phoneModel = Build.MODEL;
        String name = tm.getNetworkOperatorName();
        operatorName = name == null ? "" : name;
    }

    /** The manifest's meta-data "CHANNEL", or "" when there is none. */
    public static String getChannel() {
        Context c = context();
        try {
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String serial() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String brand() {
        return Build.BRAND;
    }
}
