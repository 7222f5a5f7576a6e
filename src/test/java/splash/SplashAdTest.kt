/*
 * Loads splash ads through SplashAd.create, records every SplashCallback end in events, and checks
 * how each ad ends. A loaded ad puts one view in its container; a click gives "click" and the skip
 * view gives "close". An ad also closes by itself after CAdSplashData.SECONDS, and a load for a
 * finished activity ends in "close" as well. An empty slot id reaches the error callback and
 * leaves the container empty.
 */
package splash

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import callback.SplashCallback
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private val events = mutableListOf<String>()
    private val callback = object : SplashCallback {
        override fun onClose() { events += "close" }
        override fun onClick() { events += "click" }
    }

    /**
     * Gives null when no ad reached the load callback; idle lets the callbacks posted to the main
     * looper run before the result is read.
     */
    private fun load(activity: Activity, slot: String?, container: FrameLayout): CAdSplashData<*>? {
        var loaded: CAdSplashData<*>? = null
        SplashAd.create(activity, slot, 3000, container, 0, callback)
            .withAdLoadCallback { loaded = it }
            .withErrorCallback { events += "error:$it" }
            .load()
        shadowOf(Looper.getMainLooper()).idle()
        return loaded
    }

    @Test
    fun loadRendersAndEachEndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val ad = load(activity, "slot-1", container)!!
        assertEquals(1, container.childCount)
        ad.adView.performClick()
        ad.skipView.performClick()
        assertEquals(listOf("click", "close"), events)

        // The events list is not cleared between loads, so this ad's timed close takes its size
        // from 2 to 3.
        load(activity, "slot-2", FrameLayout(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CAdSplashData.SECONDS.toLong()))
        assertEquals(listOf("click", "close", "close"), events)

        activity.finish()
        // The activity is already finished, so this load must add exactly one event, "close", at
        // index 3.
        load(activity, "slot-3", FrameLayout(activity))
        assertEquals(4, events.size)
        assertEquals("close", events[3])
    }

    @Test
    fun failedLoadReachesErrorCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        assertEquals(null, load(activity, "", container))
        assertEquals(listOf("error:no ad for an empty slot id"), events)
        assertEquals(0, container.childCount)
    }
}
