/*
 * Exercises AppInitializer's startup path: one-time SDK init and the held-back start report, OAID
 * lookup and caching, and location forwarding to the Cocos bridge and the server. It also covers
 * starting services for the permissions that are granted. Device values such as the OAID and the
 * local server address are fed in through system properties. The fetch helper turns callback APIs
 * into return values. Shared singletons such as Common.headers, Common.params and CoreMMKV carry
 * values from one call to the next within a test, which several assertions depend on.
 */
package app.bootstrap

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.SdkTestBase
import com.dreamlin.base.call.DCall
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.tencent.bugly.crashreport.CrashReport
import com.whyd.wlghc.application.App
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyUtils
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest : SdkTestBase() {

    /**
     * Runs a callback-style fetcher and returns what it delivered. The unset marker survives if
     * the callback is not invoked synchronously, so that case shows up as a failed comparison and
     * not as null.
     */
    private fun fetch(fetcher: (DCall<String>) -> Unit): String? {
        var got: String? = "unset"
        fetcher { got = it }
        return got
    }

    @Test
    fun initSdksOnceWithStartupAndHeldBackReport() {
        // With no device.oaid property set, fetchOaid is expected to deliver an empty string.
        assertEquals("", fetch { AppInitializer.fetchOaid(App.getInstance(), it) })
        AppInitializer.initSdks()
        // A second initSdks call must not repeat Startup or AppStartReport; the counts after
        // settle check this.
        AppInitializer.initSdks()
        assertTrue(AppInitializer.isSdkInitialized)
        awaitEvent("AppStartReport")
        assertEquals(false, awaitEvent("Startup").getBoolean("extend1"))
        settle()
        assertEquals(1, events.count { it.first == "Startup" })
        assertEquals(1, events.count { it.first == "AppStartReport" })

        // Bugly 4.1.9.3 keeps the strategy's crash callback in its crash manager
        val crashCallback = com.tencent.bugly.proguard.at.a().y as CrashReport.CrashHandleCallback
        // Calling the stored callback directly simulates a Java crash, which must produce an apm
        // event whose extend5 contains the crash message.
        crashCallback.onCrashHandleStart(0, "java", "boom", "at x.y")
        val apm = awaitEvent("apm")
        assertEquals("crash", apm.getString("ad_action"))
        assertTrue(apm.getString("extend5").contains("boom"))
    }

    @Test
    fun reportHeldBackAfterTheSdksAreUpIsSent() {
        AppInitializer.initSdks()
        // Here the order is reversed, with initSdks before the OAID fetch, and the held-back start
        // report must still be sent.
        AppInitializer.fetchOaid(App.getInstance())
        awaitEvent("AppStartReport")
    }

    @Test
    fun fetchOaidStoresThenReuses() {
        System.setProperty("device.oaid", "OAID-9")
        // The first call reads OAID-9 and spreads it to storage, the request headers and params,
        // and the privacy device info, where the channel is also set.
        assertEquals("OAID-9", fetch { AppInitializer.fetchOaid(App.getInstance(), it) })
        assertEquals("OAID-9", CoreMMKV.mmkv.decodeString("oaid", ""))
        assertEquals("OAID-9", Common.headers["oaid"])
        assertEquals("OAID-9", Common.params["oaid"])
        assertEquals("OAID-9", PrivacyUtils.getInstance().deviceInfo["oaid"])
        assertEquals("official", PrivacyUtils.getInstance().deviceInfo["channel"])
        // Changing the property and clearing params shows that the second call reuses the stored
        // value, even with a null context, and puts it back into params.
        System.setProperty("device.oaid", "OTHER")
        Common.params.clear()
        assertEquals("OAID-9", fetch { AppInitializer.fetchOaid(null, it) })
        assertEquals("OAID-9", Common.params["oaid"])
        AppInitializer.initSdks()
        settle()
        // With an OAID found, no AppStartReport is expected after initSdks, unlike the tests above
        // where the OAID was empty.
        assertTrue(events.none { it.first == "AppStartReport" })
    }

    @Test
    fun fetchOaidIfSupportedAndRefreshCheck() {
        // fetchOaidIfSupported delivers an empty string for a missing or empty property and the
        // value otherwise, but it does not store it: the stored oaid stays empty.
        assertEquals("", fetch { AppInitializer.fetchOaidIfSupported(App.getInstance(), it) })
        System.setProperty("device.oaid", "")
        assertEquals("", fetch { AppInitializer.fetchOaidIfSupported(App.getInstance(), it) })
        System.setProperty("device.oaid", "X1")
        assertEquals("X1", fetch { AppInitializer.fetchOaidIfSupported(App.getInstance(), it) })
        assertEquals("", CoreMMKV.mmkv.decodeString("oaid", ""))

        // needsOaidRefresh stays true until both localDeviceId and oaid are stored; after that,
        // DeviceInfo and the oaid header show the stored values.
        assertTrue(AppInitializer.needsOaidRefresh())
        CoreMMKV.mmkv.encode("localDeviceId", "dev1")
        CoreMMKV.mmkv.encode("oaid", "X1")
        assertFalse(AppInitializer.needsOaidRefresh())
        assertEquals("dev1", DeviceInfo.getDeviceId())
        assertEquals("X1", Common.headers["oaid"])
    }

    @Test
    fun locationReachesGameAndServerOnceADay() {
        val server = MockWebServer()
        // Two responses are queued, one for the lbs upload and one for the direct test-server call
        // later.
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("ok"))
        System.setProperty("nethelper.localServer", server.url("/").toString())
        Cocos2dxJavascriptJavaBridge.scripts.clear()
        // Without a stored token and userId, the location reaches neither the Cocos bridge nor the
        // server.
        AppInitializer.onLocationChanged(116.4, 39.9, "110100", true)
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty())
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))

        CoreMMKV.mmkv.encode("token", "t1")
        CoreMMKV.mmkv.encode("userId", "u1")
        assertTrue(AppInitializer.onLocationChanged(116.4, 39.9, "110100", true))
        // The repeat call with the same data must add no second script and no second upload, which
        // the single-item list and the empty takeRequest confirm.
        AppInitializer.onLocationChanged(116.4, 39.9, "110100", true)
        // The city code is expected as a number inside the JSON that is passed to the guarded
        // updateCityCode call.
        assertEquals(listOf("window.NativeCallCocos && window.NativeCallCocos.updateCityCode({\"cityCode\":110100})"),
            Cocos2dxJavascriptJavaBridge.scripts)
        assertEquals("110100", Common.headers["cityCode"])
        val upload = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/lbs/upload", upload.path)
        // The request goes to MockWebServer but keeps a Host header naming the configured host, so
        // the check reads the header and not the URL.
        assertEquals("user.example", upload.getHeader("Host"))
        assertEquals("110100", upload.getHeader("cityCode"))
        assertTrue(upload.body.readUtf8().contains("\"userId\":\"u1\""))
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))

        // With testServer set, the same upload switches to the test host and gains the shua-wlghc
        // path prefix.
        CoreMMKV.mmkv.encode("testServer", true)
        runBlocking { ApiProvider.shuaRetrofit.uploadLbsInfo(mapOf("a" to 1)) }
        val test = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("test-api.example", test.getHeader("Host"))
        assertEquals("/shua-wlghc/lbs/upload", test.path)
        server.shutdown()
    }

    @Test
    fun permissionServicesStartWhatIsGranted() {
        val app = App.getInstance()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei("86000001")
        val wifi = app.getSystemService(WifiManager::class.java)!!
        shadowOf(wifi.connectionInfo).setMacAddress("02:11:22:33:44:55")
        shadowOf(wifi).setConnectionInfo(wifi.connectionInfo)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The enabled GPS provider and the simulated fix let initPermissionServices register
        // location listeners.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 })

        // Starting the services for granted permissions also initializes the SDKs and reads the
        // MAC address and IMEI from the shadows set up above.
        AppInitializer.initPermissionServices(app)
        assertTrue(AppInitializer.isSdkInitialized)
        assertEquals("02:11:22:33:44:55", DeviceInfo.getMacAddress())
        assertEquals("86000001", DeviceInfo.getImei())
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty())
        // An AppClick whose element_page matches the given page text is expected.
        awaitEvent("AppClick") { it.optString("element_page") == "授权" }
    }
}
