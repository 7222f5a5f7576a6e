/*
 * Checks SdkBootstrap.checkAndInit under OAID SDK results that are faked through system
 * properties. It checks how each result sets App's remote-config mode, SdkBootstrap.forced and the
 * OAID fallback. The helper returns what the callback delivered, or null if the callback did not
 * run synchronously.
 */
package app.sdk.init

import app.SdkTestBase
import app.bootstrap.AppHelper
import com.whyd.wlghc.application.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest : SdkTestBase() {

    private fun checkAndInit(mustOneLock: Boolean): Boolean? {
        var got: Boolean? = null
        SdkBootstrap.checkAndInit(mustOneLock) { got = it }
        return got
    }

    @Test
    fun statusOneWithMustOneLockSkipsTheQuery() {
        System.setProperty("oaidsdk.status", "1")
        System.setProperty("device.oaid", "OAID-1")
        // Status 1 with mustOneLock reports true and turns on remote-config mode, forced and the
        // fallback together.
        assertEquals(true, checkAndInit(true))
        assertTrue(App.isRemoteConfigMode())
        assertTrue(SdkBootstrap.forced)
        assertTrue(SdkBootstrap.isOaidFallbackActive())
    }

    @Test
    fun oaidResultReachesApp() {
        System.setProperty("device.oaid", "OAID-1")
        AppHelper.setAgreed()
        // After agreement, a plain OAID result reports false with neither mode on. The forced
        // property then enables remote-config mode, and status 1 then enables the fallback.
        assertEquals(false, checkAndInit(false))
        assertFalse(App.isRemoteConfigMode())
        assertFalse(SdkBootstrap.isOaidFallbackActive())

        System.setProperty("oaidsdk.forced", "true")
        assertEquals(false, checkAndInit(false))
        assertTrue(App.isRemoteConfigMode())

        System.setProperty("oaidsdk.status", "1")
        assertEquals(false, checkAndInit(false))
        assertTrue(SdkBootstrap.isOaidFallbackActive())
    }

    @Test
    fun failedInitFetchStillQueriesAndFallsBack() {
        System.setProperty("oaidsdk.status", "fail")
        // A failed status still reports true and enables forced and the fallback, but not
        // remote-config mode.
        assertEquals(true, checkAndInit(false))
        assertTrue(SdkBootstrap.forced)
        assertFalse(App.isRemoteConfigMode())
        assertTrue(SdkBootstrap.isOaidFallbackActive())
    }
}
