/*
 * Checks that analytics calls made before the SDKs start are dropped, and that once startup has
 * run, each EventTracker entry point emits one named event. Each event's properties come from the
 * call's arguments, the stored user id and build values. Both tests read SdkTestBase's events
 * list, whose entries are name and properties pairs. They use settle and awaitEvent to wait for
 * delivery, since events are not there right after a call returns.
 */
package app.analytics

import android.Manifest
import app.SdkTestBase
import app.bootstrap.AppInitializer
import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.wlghc.application.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest : SdkTestBase() {

    @Test
    fun eventBuilderDropsEventsBeforeTheSdksAreUp() {
        EventBuilder.create("Early").putString("k", "v").track(false, true)
        EventTracker.trackPageView("home")
        // settle lets queued work finish, so an event that was sent late would still show up
        // before the negative check.
        settle()
        assertTrue(events.none { it.first == "Early" || it.first == "AppPageView" })
    }

    @Test
    fun eachCallTracksItsEventWithProperties() {
        CoreMMKV.mmkv.encode("userId", "u7")
        // The OAID fetch and initSdks both come after the userId is stored, and the expected
        // AppStartReport fields show that this stored value is the one reported.
        AppInitializer.fetchOaid(App.getInstance())
        AppInitializer.initSdks()
        EventTracker.trackPageView("home")
        EventTracker.trackStatus("Level", "Start")
        EventTracker.trackAppUse(1L, 5L, 4L)
        EventTracker.trackLevelPass(3, 40, "hard")
        EventTracker.trackPush("open", "daily", "why")
        EventTracker.trackClick("Home", "Play")
        EventTracker.initAndTrackClick("Home", null, "x")
        EventTracker.trackUserLogin("code9")
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        EventTracker.checkPermissions(App.getInstance())

        val page = awaitEvent("AppPageView")
        assertEquals("home", page.getString("page_name"))
        // AppPageView must not carry the userId, channel and product fields that the start report
        // does.
        assertFalse(page.has("userId") || page.has("channel") || page.has("product"))
        val report = awaitEvent("AppStartReport")
        assertEquals("u7", report.getString("userId"))
        assertEquals("official", report.getString("channel"))
        assertEquals("wlghc", report.getString("product"))
        assertEquals("Start", awaitEvent("AppStatus").getString("element_name"))
        assertEquals(4L, awaitEvent("AppUse").getLong("minus"))
        awaitEvent("LevelPass").let {
            assertEquals(3, it.getInt("extend1"))
            assertEquals("hard", it.getString("extend3"))
        }
        assertEquals("why", awaitEvent("AppPush").getString("reason"))
        assertEquals("Play", awaitEvent("AppClick") { it.has("element_name") }.getString("element_name"))
        // The null element is expected to be joined as the text null, which gives Home--null.
        assertEquals("Home--null", awaitEvent("AppClick") { it.has("extend1") }.getString("extend1"))
        assertEquals("code9", awaitEvent("eruser").getString("extend1"))
        // A login is also expected to store the current userId as distinctId.
        assertEquals("u7", CoreMMKV.mmkv.decodeString("distinctId", ""))
        assertTrue(awaitEvent("AppPermission") { it.getString("permission_type") == "weizhi" }.getBoolean("is_granted"))
        // Only fine location is granted, so the weizhi report is granted and the meiti report is
        // not; the telgram report only has to be sent.
        assertFalse(awaitEvent("AppPermission") { it.getString("permission_type") == "meiti" }.getBoolean("is_granted"))
        awaitEvent("AppPermission") { it.getString("permission_type") == "telgram" }
    }
}
