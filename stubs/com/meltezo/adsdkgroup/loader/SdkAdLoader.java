package com.meltezo.adsdkgroup.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meltezo.adsdkgroup.model.splash.CAdSplashData;

import adlistener.SplashLoadCallback;

/**
 * Stand-in for the ad SDK group's loader: a slot id loads a plain placeholder splash ad on the
 * main thread; an empty slot fails.
 */
public class SdkAdLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadSplash(Activity activity, int adType, boolean preload, String slotId, int timeoutMillis,
                                  SplashLoadCallback<CAdSplashData<?>> callback) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                callback.onAdFail("no ad for an empty slot id");
            } else {
                callback.onAdLoad(new CAdSplashData<>(slotId));
            }
        });
    }
}
