/*
 * Start-up order matters here: the OAID fetch and the SDK bootstrap are started first, and the
 * splash ad is built and loaded into splash_container only after ensurePermissions invokes its
 * callback.
 */
package com.whyd.wlghc.main

import android.os.Bundle
import android.view.ViewGroup
import app.bootstrap.AppInitializer
import app.sdk.init.SdkBootstrap
import callback.SplashCallback
import com.dreamlin.base.ui.NoBindActivity
import com.whyd.wlghc.R
import splash.SplashAd

/**
 * The launcher: runs the start-up (OAID, SDK bootstrap, permissions), then shows the splash ad
 * until it closes.
 */
class LauncherActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        val container = requireViewById<ViewGroup>(R.id.splash_container)
        AppInitializer.fetchOaid(this)
        SdkBootstrap.checkAndInit(false, null)
        // Everything in this block waits for the permission flow's callback, so moving the splash
        // out of it would show the ad before permissions are settled.
        AppInitializer.ensurePermissions(this, this) {
            SplashAd.create(this, SPLASH_SLOT_ID, SPLASH_TIMEOUT_MILLIS, container, 0, object : SplashCallback {
                // Detaches the splash container from its parent; the activity itself is not
                // finished here.
                override fun onClose() {
                    (container.parent as? ViewGroup)?.removeView(container)
                }

                override fun onClick() {
                }
            }).load()
        }
    }

    companion object {
        const val SPLASH_SLOT_ID = "wlghc_splash"
        /**
         * Milliseconds, passed to SplashAd.create as its timeout.
         */
        const val SPLASH_TIMEOUT_MILLIS = 3000
    }
}
