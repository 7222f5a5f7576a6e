/*
 * Covers AppHelper's agreement flag, memory text, version comparison and customer-service page,
 * plus InviteNavigator's fragment display. It also covers WebUrls' brand-specific pages and header
 * query strings, and WebActivity loading a bundled asset page. setUp clears Common.headers because
 * appendHeaders and the customer-service link copy every header into the URL, so leftover headers
 * would change the expected strings.
 */
package app.bootstrap

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.wlghc.R
import com.whyd.wlghc.application.App
import com.whyd.wlghc.business.invite.InviteMoneyFragment
import com.whyd.wlghc.common.component.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class BootstrapTest {

    @Before
    fun setUp() {
        Common.headers.clear()
    }

    @Test
    fun agreementFlagIsKept() {
        assertFalse(AppHelper.isAgreed())
        AppHelper.setAgreed()
        assertTrue(AppHelper.isAgreed())
    }

    @Test
    fun memoryInfoInWholeMegabytes() {
        val am = App.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 3221225472 bytes is 3072MB and 1073741824 bytes is 1024MB, so the used figure is
            // their 2048MB difference, with each value shown in whole megabytes.
            totalMem = 3221225472L
            availMem = 1073741824L
        })
        assertEquals("总内存:3072MB\n已使用内存:2048MB\n可用内存:1024MB", AppHelper.memoryInfo(App.getInstance()))
    }

    @Test
    fun versionsCompareBySection() {
        // Sections compare as numbers, so 10 beats 9. A missing section counts as 0, so 1.2 equals
        // 1.2.0.
        assertEquals(1, AppHelper.compareVersions("1.10", "1.9"))
        assertEquals(0, AppHelper.compareVersions("1.2", "1.2.0"))
        assertEquals(-1, AppHelper.compareVersions("1.1.0", "1.2"))
        // A non-numeric section is expected to rank below 0, making 1.x older than 1.0.
        assertEquals(-1, AppHelper.compareVersions("1.x", "1.0"))
    }

    @Test
    fun customerServiceOpensWebPageWithHeaders() {
        CoreMMKV.mmkv.encode("userId", "u42")
        Common.headers["oaid"] = "o1"
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        // The started link carries the userId, the app version and the header values as query
        // parameters.
        AppHelper.openCustomerService(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("在线客服", started.getStringExtra("title"))
        val link = started.getStringExtra("linkUrl")!!
        assertTrue(link.contains("userId=u42"))
        assertEquals("1.1.0", Uri.parse(link).getQueryParameter("appVersion"))
        assertEquals("o1", Uri.parse(link).getQueryParameter("oaid"))
    }

    @Test
    fun inviteShowsFragmentUnlessFinishing() {
        val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        InviteNavigator.openInvite(activity)
        // Idling the main looper lets the fragment transaction commit before the check.
        shadowOf(Looper.getMainLooper()).idle()
        val tag = InviteMoneyFragment::class.java.name
        assertTrue(activity.supportFragmentManager.findFragmentByTag(tag)!!.isAdded)

        val finishing = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()
        finishing.finish()
        // A finishing activity and a null activity must both be ignored without throwing, and no
        // fragment may be added.
        InviteNavigator.openInvite(finishing)
        InviteNavigator.openInvite(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(finishing.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun brandPicksThePage() {
        // The default brand gets the generic privacy file, while HUAWEI and vivo each get their
        // own file name.
        assertTrue(WebUrls.privacyForDevice().startsWith("https://static.example/app/privacy/wlghc/wlghc-privacy.html"))
        ShadowBuild.setBrand("HUAWEI")
        assertTrue(WebUrls.privacyForDevice().contains("wlghc-huawei-privacy.html"))
        ShadowBuild.setBrand("vivo")
        assertTrue(WebUrls.agreementForDevice().contains("wlghc-vivo-agreement.html"))
    }

    @Test
    fun appendHeadersWithAndWithout() {
        // With no headers the URL is unchanged. Otherwise each header becomes a key=value pair,
        // the pairs are joined by an ampersand, and the result is added after a question mark.
        assertEquals("x", WebUrls.appendHeaders("x"))
        Common.headers["a"] = "1"
        Common.headers["b"] = "2"
        assertEquals("x?a=1&b=2", WebUrls.appendHeaders("x"))
        // privacyPage is a local asset URL with the same header query appended.
        assertEquals("file:////android_asset/web/privacy.html?a=1&b=2", WebUrls.privacyPage())
    }

    @Test
    fun webActivityShowsTitleAndLoadsLink() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtras(Bundle().apply {
                putString("title", "协议")
                putString("linkUrl", WebUrls.agreementPage())
            })
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("协议", activity.requireViewById<TextView>(R.id.tv_title).text.toString())
        val web = activity.requireViewById<WebView>(R.id.web_view)
        // The agreement URL loads unchanged because the headers are empty, and the file must exist
        // under assets/web.
        assertEquals("file:////android_asset/web/agreement.html", shadowOf(web).lastLoadedUrl)
        assertTrue(App.getInstance().assets.list("web")!!.contains("agreement.html"))
    }
}
