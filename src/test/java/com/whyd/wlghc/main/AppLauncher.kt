/*
 * Builds LauncherActivity, grants any permissions it requests, and then runs the main looper
 * twice: first for the tasks already due, then for six more seconds. Each run is followed by a
 * print of the content view tree. Bugly's server URL is set to a loopback address before the
 * activity is built. The default uncaught-exception handler is saved first and restored last, so
 * no handler set during the run outlives it.
 */
package com.whyd.wlghc.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.answerPermissionRequest
import com.tencent.bugly.crashreport.CrashReport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows and what the splash ad
 * reported: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        CrashReport.setServerUrl("http://127.0.0.1:1/")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // lastRequestedPermission is null when the activity asked for no permission, and then no
        // answer is sent.
        shadowOf(activity).lastRequestedPermission?.let { request ->
            println("== The permission dialog asks for " + request.requestedPermissions.toList() + "; all are granted")
            answerPermissionRequest(activity, request.requestedPermissions.toList())
        }
        // idle runs only the tasks that are due now, so delayed ones such as timers wait for
        // idleFor below.
        shadowOf(Looper.getMainLooper()).idle()
        println("== The screen after start-up:")
        print(activity.requireViewById<View>(android.R.id.content), "  ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        println("== The screen six seconds later:")
        print(activity.requireViewById<View>(android.R.id.content), "  ")
        println("== The splash ad reported: " + ShadowLog.getLogsForTag("AdLog").map { it.msg })
        // runCatching keeps a failure while closing from skipping the handler restore on the next
        // line.
        runCatching { CrashReport.closeBugly() }
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private fun print(view: View, indent: String) {
        val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$text")
        // The tree is printed depth first, each level indented two more spaces than its parent.
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
