package com.dreamlin.base.ui;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.dreamlin.receiver.BatteryReceiver;

/**
 * Stand-in for the maker's base application: keeps the instance and listens to the battery.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
