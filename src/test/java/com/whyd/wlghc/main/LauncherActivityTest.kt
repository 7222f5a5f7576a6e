/*
 * Starts LauncherActivity and checks the permissions it requests, then grants them all. After the
 * looper has run, the application must be the SDK's context, OAID must have been requested and the
 * SDK initialized, and the splash container must hold exactly one view. After six seconds of
 * looper time the container must be gone, and a "Startup" event must arrive through SdkTestBase's
 * awaitEvent.
 */
package com.whyd.wlghc.main

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.SdkTestBase
import app.answerPermissionRequest
import app.bootstrap.AppInitializer
import com.whyd.wlghc.R
import com.whyd.wlghc.application.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.AppContextHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest : SdkTestBase() {

    @Test
    fun startUpShowsTheSplashUntilItCloses() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        // The lists are compared element by element, so the request's order matters as well as its
        // contents.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        answerPermissionRequest(activity, request.requestedPermissions.toList())
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(App.getInstance(), AppContextHolder.getContext())
        assertTrue(AppInitializer.isOaidRequested)
        assertTrue(AppInitializer.isSdkInitialized)
        assertEquals(1, activity.requireViewById<ViewGroup>(R.id.splash_container).childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // findViewById gives null here only once the container has left the view hierarchy.
        assertNull(activity.findViewById<View>(R.id.splash_container))
        awaitEvent("Startup")
    }
}
