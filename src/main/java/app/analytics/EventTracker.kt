/*
 * Defines the app's named analytics events as short helpers. Each helper builds an EventBuilder
 * with a fixed event name and property keys, then sends it on a background thread without
 * flushing. Two helpers first start the SensorsDataAPI SDK with a fixed server config, and one of
 * these reports through EventLogger instead. The last helper checks three runtime permissions and
 * reports the grant state of each.
 */
package app.analytics

import android.Manifest
import android.content.Context
import android.util.Log
import com.hjq.permissions.XXPermissions
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.whyd.wlghc.application.App
import eventlog.EventLogger
import permission.PermissionType
import reporting.PermissionReporter
import analytics.AnalyticsSetup

object EventTracker {

    fun trackPageView(pageName: String?) {
        EventBuilder.create("AppPageView")
            .putString("page_name", pageName)
            .trackAsync()
    }

    fun trackStatus(elementPage: String?, elementName: String?) {
        EventBuilder.create("AppStatus")
            .putString("element_page", elementPage)
            .putString("element_name", elementName)
            .trackAsync()
    }

    fun trackAppUse(beginTime: Long, endTime: Long, minusTime: Long) {
        EventBuilder.create("AppUse")
            .putLong("begin_time", beginTime)
            .putLong("end_time", endTime)
            .putLong("minus", minusTime)
            .trackAsync()
    }

    /**
     * The SDK is started before the eruser event is built. The event still goes through
     * EventBuilder.track, which returns early unless AppInitializer.isSdkInitialized is set.
     */
    fun trackUserLogin(userCode: String?) {
        AnalyticsSetup.onUserCodeReady()
        // 初始化神策 SDK 后上报 eruser 事件
        val config = SAConfigOptions("https://data.analytics.example/data/v1?project=mvp")
        config.enableLog(false)
        SensorsDataAPI.startWithConfigOptions(App.getInstance(), config)
        EventBuilder.create("eruser")
            .putString("extend1", userCode)
            .trackAsync()
    }

    /**
     * Level, time and mode travel in the generic extend1 to extend3 slots, under the fixed
     * element_page Level and element_name Pass.
     */
    fun trackLevelPass(level: Int, time: Int, mode: String) {
        EventBuilder.create("LevelPass")
            .putString("element_page", "Level")
            .putString("element_name", "Pass")
            .putInt("extend1", level)
            .putInt("extend2", time)
            .putString("extend3", mode)
            .trackAsync()
    }

    fun trackStartup(isFirstOpen: Boolean) {
        // put with a Boolean stores a JSON true or false. The extend2 text is a fixed literal, not
        // read from the build.
        EventBuilder.create("Startup")
            .put("extend1", isFirstOpen)
            .putString("extend2", "4.2.9")
            .trackAsync()
    }

    fun initAndTrackClick(elementPage: String?, elementName: String?, extend2: String?) {
        Log.d("Name@", "申请权限-神策打点初始化")
        val config = SAConfigOptions("https://data.analytics.example/data/v1?project=mvp")
        config.enableLog(false)
        SensorsDataAPI.startWithConfigOptions(App.getInstance(), config)

        val logger = EventLogger.create("AppClick")
        // This path joins page and name into one value. For example, Home and Play give
        // Home--Play, and a null part becomes the text null.
        logger.add("extend1", "$elementPage--$elementName")
        logger.add("extend2", extend2)
        logger.report()
    }

    fun trackPush(action: String?, category: String?, extend3: String?) {
        EventBuilder.create("AppPush")
            .putString("action", action)
            .putString("category", category)
            .putString("reason", extend3)
            .trackAsync()
    }

    fun trackClick(elementPage: String?, elementName: String?) {
        EventBuilder.create("AppClick")
            .putString("element_page", elementPage)
            .putString("element_name", elementName)
            .trackAsync()
    }

    fun checkPermissions(context: Context) {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION to PermissionType.weizhi,
            Manifest.permission.WRITE_EXTERNAL_STORAGE to PermissionType.meiti,
            Manifest.permission.READ_PHONE_STATE to PermissionType.telgram
        )
        // Every call reports all three permissions, granted or not, each tagged with the same
        // fixed source string.
        permissions.forEach { (perm, type) ->
            val granted = XXPermissions.isGranted(context, perm)
            PermissionReporter.report(type, granted, "wlghc")
        }
    }
}
