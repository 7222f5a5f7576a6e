/*
 * A base class for Robolectric tests of the SDK start-up. Before each test it resets
 * AppInitializer's flags, clears the shared headers and params, points Bugly at an unreachable
 * local port, starts SensorsData and records every tracked event. After each test it closes Bugly,
 * restores the exception handler and clears the system properties. awaitEvent and settle let tests
 * wait for work posted to the main looper.
 */
package app

import android.os.Looper
import app.bootstrap.AppInitializer
import com.dreamlin.data_core.interceptor.Common
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.whyd.wlghc.application.App
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts each test with AppInitializer as new, Bugly kept off the network, and the SensorsData
 * events recorded; puts the uncaught-exception handler back afterwards (both SDKs replace it).
 */
abstract class SdkTestBase {
    /**
     * CopyOnWriteArrayList lets the tracking callback append while awaitEvent iterates over the
     * list.
     */
    protected val events = CopyOnWriteArrayList<Pair<String, JSONObject>>()
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun setUpSdks() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Port 1 on the loopback address, so crash uploads never leave the machine.
        CrashReport.setServerUrl("http://127.0.0.1:1/")
        for (name in listOf("sdkInitialized", "oaidRequested", "oaidPending")) {
            val field = AppInitializer::class.java.getDeclaredField(name).apply { isAccessible = true }
            // Static fields take a null receiver; instance fields are set on the AppInitializer
            // object itself.
            field.setBoolean(if (Modifier.isStatic(field.modifiers)) null else AppInitializer, false)
        }
        App.setForced(false)
        Common.headers.clear()
        Common.params.clear()
        SensorsDataAPI.startWithConfigOptions(App.getInstance(), SAConfigOptions("http://collector.example/data/v1?project=mvp"))
        SensorsDataAPI.sharedInstance(App.getInstance()).setTrackEventCallBack { name, properties ->
            events += name to properties
            // Returning true lets SensorsData go on tracking the event after it is recorded here.
            true
        }
    }

    @After
    fun restoreHandler() {
        // Failures while closing are ignored, so the handler restore below still runs.
        runCatching { CrashReport.closeBugly() }
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        listOf("device.oaid", "oaidsdk.status", "oaidsdk.forced", "nethelper.localServer").forEach { System.clearProperty(it) }
    }

    /** The properties of the first event of that name (and matching), waiting up to five seconds. */
    protected fun awaitEvent(name: String, matching: (JSONObject) -> Boolean = { true }): JSONObject {
        // 100 tries with a 50 ms sleep give the five-second limit; each try checks the recorded
        // events, then drains the main looper.
        repeat(100) {
            events.firstOrNull { it.first == name && matching(it.second) }?.let { return it.second }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        fail("no $name event in ${events.map { it.first }}")
        // Never reached, because fail throws; it satisfies the JSONObject return type.
        throw AssertionError()
    }

    protected fun settle() {
        // Gives background threads time to run, then executes whatever they posted to the main
        // looper.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
