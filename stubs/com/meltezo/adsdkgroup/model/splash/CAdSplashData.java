package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adlistener.SplashEventListener;

/**
 * Stand-in for the ad SDK group's splash ad: a plain placeholder that shows, counts down five
 * seconds and reports show, click, skip and time-over to its listener.
 */
public class CAdSplashData<T> {
    public static final int SECONDS = 5;

    public final T ad;
    public SplashEventListener listener;
    public FrameLayout adView;
    public TextView skipView;
    public int secondsLeft = SECONDS;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    public CAdSplashData(T ad) {
        this.ad = ad;
    }

    public void setSplashAdListener(SplashEventListener listener) {
        this.listener = listener;
    }

    public void renderSplash(Activity activity, ViewGroup container) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) listener.onError("the activity is gone");
            return;
        }
        adView = new FrameLayout(activity);
        adView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        TextView label = new TextView(activity);
        label.setText("广告 " + ad);
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        adView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        skipView = new TextView(activity);
        skipView.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        skipView.setTextColor(Color.WHITE);
        skipView.setPadding(24, 12, 24, 12);
        skipView.setText("跳过 " + secondsLeft);
        adView.addView(skipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        skipView.setOnClickListener(v -> {
            handler.removeCallbacks(tick);
            if (listener != null) listener.onAdSkip();
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdShow();
        handler.postDelayed(tick, 1000);
    }

    private void tick() {
        secondsLeft--;
        if (secondsLeft > 0) {
            skipView.setText("跳过 " + secondsLeft);
            handler.postDelayed(tick, 1000);
        } else if (listener != null) {
            listener.onAdTimeOver();
        }
    }
}
