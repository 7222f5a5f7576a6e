/*
 * Drives AppInitializer's permission requests through a real FragmentActivity, using Robolectric's
 * recorded requests. Each request is answered through answerPermissionRequest, and completion
 * callbacks are counted in done. ensurePermissions chooses what to ask from the stored
 * commonConfig by channel and version. requestRequiredPermissions re-asks permissions that were
 * denied. requestConfiguredPermissions handles forced and optional sets and a waiting period
 * before an optional set is asked again. lastRequestedPermission keeps the previous request, so
 * tests compare identity to detect that no new request was made.
 */
package app.bootstrap

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.SdkTestBase
import app.answerPermissionRequest
import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.wlghc.application.App
import com.whyd.wlghc.entity.Permission
import com.whyd.wlghc.entity.PermissionConf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest : SdkTestBase() {
    /**
     * The activity is built for each test instance, so every test starts with no recorded request
     * and with done at zero.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var done = 0
    private val all = listOf(ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    private val storage = listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    private fun lastRequest(): ShadowActivity.PermissionsRequest? = shadowOf(activity).lastRequestedPermission

    private fun answer(granted: List<String>, askAgain: List<String> = emptyList()) {
        answerPermissionRequest(activity, granted, askAgain)
        settle()
    }

    private fun setChannel(channel: String) {
        // Rewrites the CHANNEL metadata in the installed package info, so that later channel reads
        // see the new value.
        shadowOf(App.getInstance().packageManager).getInternalMutablePackageInfo(App.getInstance().packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", channel)
    }

    private fun ensure(): List<String>? {
        val before = lastRequest()
        AppInitializer.ensurePermissions(activity, activity) { done++ }
        // Returns null when no new request was recorded, by comparing identity with the request
        // seen before the call.
        return lastRequest()?.takeIf { it !== before }?.requestedPermissions?.toList()
    }

    @Test
    fun ensurePermissionsPicksTheRemoteConfig() {
        // Without a config every permission is asked. With App forced, nothing is asked and the
        // callback runs at once.
        assertEquals(all, ensure())
        App.setForced(true)
        assertEquals(null, ensure())
        assertEquals(1, done)
        // The 9.0.0 entry does not apply to app version 1.1.0, so for channel official the 1.0.0
        // entry is used and only location is asked.
        CoreMMKV.mmkv.encode("commonConfig", """{"permissions":[
            {"channel":"a,official","version":"9.0.0","storage":{"apply":true,"force":true}},
            {"channel":"b,official","version":"1.0.0","location":{"apply":true,"force":true}},
            {"channel":"ks","version":"1.0","storage":{"apply":true,"force":true}},
            {"channel":"all","version":"1.1.0","location":{"apply":true,"force":true},"storage":{"apply":true,"force":true}}]}""")
        assertEquals(listOf(ACCESS_FINE_LOCATION), ensure())
        setChannel("ks_store")
        // ks_store is expected to match the ks entry, so only storage is asked. A channel named
        // other matches only the all entry, which asks for both.
        assertEquals(storage, ensure())
        setChannel("other")
        assertEquals(all, ensure())
        CoreMMKV.mmkv.encode("commonConfig", """{"permissions":[{"channel":"zzz","version":"1.0.0"}]}""")
        // When no entry matches, nothing is asked and the callback fires, bringing done to 2.
        assertEquals(null, ensure())
        assertEquals(2, done)
    }

    private fun required() = AppInitializer.requestRequiredPermissions(activity, activity) { done++ }

    private fun checkRequiredPermissions() {
        required()
        assertEquals(all, lastRequest()!!.requestedPermissions.toList())
        // Write is denied but may be asked again, so the flow immediately re-asks for that
        // permission alone.
        answer(listOf(ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE), askAgain = listOf(WRITE_EXTERNAL_STORAGE))
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), lastRequest()!!.requestedPermissions.toList())
        // Denying the re-ask ends the round with a callback.
        answer(emptyList())
        val afterDenial = done
        // The next call asks only for the write permission that is still missing.
        required()
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), lastRequest()!!.requestedPermissions.toList())
        answer(listOf(WRITE_EXTERNAL_STORAGE))
        assertEquals(afterDenial + 1, done)
        val before = lastRequest()
        // With everything granted, no request is made and the third callback arrives at once.
        required()
        assertSame(before, lastRequest())
        assertEquals(3, done)
    }

    @Test
    fun requiredPermissionsOnTheRxPath() = checkRequiredPermissions()

    @Test
    fun requiredPermissionsOnTheXxPath() {
        // permissionCompatMode switches to the other request path, which must give the same
        // requests and callbacks.
        CoreMMKV.mmkv.encode("permissionCompatMode", true)
        checkRequiredPermissions()
    }

    private fun configured(conf: PermissionConf) = AppInitializer.requestConfiguredPermissions(activity, activity, conf) { done++ }

    @Test
    fun configuredPermissionsForcedAndOptional() {
        // A forced location grant calls back. Asking again while the permission is granted calls
        // back without a request.
        val forced = PermissionConf(location = Permission(apply = true, force = true))
        configured(forced)
        answer(listOf(ACCESS_FINE_LOCATION))
        assertEquals(1, done)
        val before = lastRequest()
        configured(forced)
        assertSame(before, lastRequest())
        assertEquals(2, done)

        val optional = PermissionConf(storage = Permission(apply = true, force = false))
        configured(optional)
        assertEquals(storage, lastRequest()!!.requestedPermissions.toList())
        // A denied optional request still calls back, and a second call within the waiting period
        // is skipped.
        answer(emptyList(), askAgain = storage)
        assertEquals(3, done)
        val asked = lastRequest()
        configured(optional)
        assertSame(asked, lastRequest())
        assertEquals(4, done)
        // Backdating lastRequestStorage by two days makes the optional set eligible to be asked
        // again.
        CoreMMKV.mmkv.encode("lastRequestStorage", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000)
        configured(optional)
        assertEquals(storage, lastRequest()!!.requestedPermissions.toList())
    }

    @Test
    fun forcedPermanentDenialOpensAppSettings() {
        configured(PermissionConf(location = Permission(apply = true, force = true)))
        // Denying a forced permission with no re-ask option opens the app details settings for a
        // result, with request code 34, and gives no callback.
        answer(emptyList())
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(34, started.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        assertEquals("package:com.whyd.wlghc", started.intent.dataString)
        assertEquals(0, done)
    }
}
