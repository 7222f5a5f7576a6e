/*
 * Collects properties for one analytics event and sends them through the SensorsDataAPI SDK. A
 * caller uses create, chains put calls that all write into one shared JSONObject, then calls track
 * or trackAsync. Those can first merge device and user fields into the properties. Put errors are
 * printed and swallowed, so a chain never breaks.
 */
package app.analytics

import app.bootstrap.AppInitializer
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.receiver.BatteryReceiver
import com.dreamlin.utils.ThreadUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.whyd.wlghc.global.GlobalInstance
import org.json.JSONException
import org.json.JSONObject

/**
 * The page value is sent as the event name passed to the SDK, not as a property.
 */
class EventBuilder private constructor(private val page: String) {

    /**
     * Written by every put and by addDeviceInfo, and read by track. Puts made after trackAsync can
     * race with the background track call.
     */
    private val params: JSONObject = JSONObject()

    companion object {
        fun create(page: String): EventBuilder {
            return EventBuilder(page)
        }
    }

    /**
     * A null value removes the key instead of storing null. A JSONException, such as one from a
     * non-finite Double, is only printed.
     */
    fun put(key: String, value: Any?): EventBuilder {
        try {
            params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun putLong(key: String, value: Long): EventBuilder {
        try {
            params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * A null value removes the key, so trackPageView(null) sends no page_name at all.
     */
    fun putString(key: String, value: String?): EventBuilder {
        try {
            params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun putInt(key: String, value: Int): EventBuilder {
        try {
            params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Adds nothing when flag is false. These keys overwrite any caller value with the same name.
     * If one put throws, the keys after it are not added.
     */
    fun addDeviceInfo(flag: Boolean): EventBuilder {
        if (!flag) return this
        try {
            params.put("userId", GlobalInstance.getUserId())
            params.put("channel", DeviceInfo.getChannel())
            params.put("imei", DeviceInfo.getImei())

            params.put("is_charging", BatteryReceiver.mIsCharging)
            params.put("battery_level", BatteryReceiver.batteryLevelString)
            params.put("is_anonymity", if (GlobalInstance.isAnonymous()) 1 else 0)
            params.put("lat", 0)
            params.put("lon", 0)
            params.put("android_id", DeviceInfo.getAndroidId())
            params.put("mac", DeviceInfo.getMacAddress())
            params.put("product", "wlghc")
            params.put("oaid", CoreMMKV.mmkv.decodeString("oaid", ""))

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 附加设备信息后上报事件，flush 为 true 时立即发送
     */
    fun track(flush: Boolean, withDeviceInfo: Boolean) {
        // SDK未初始化时跳过上报
        if (!AppInitializer.isSdkInitialized) return
        // This runs before the SDK lookup, so params gains the device fields even when
        // sharedInstance yields null and nothing is sent.
        addDeviceInfo(withDeviceInfo)
        val inst = SensorsDataAPI.sharedInstance(
            BaseApplication.instance
        ) ?: return
        inst.track(page, params)
        if (flush) inst.flush()
    }

    fun trackAsync(withDeviceInfo: Boolean = false) {
        // The background task passes flush=false, so the event waits in the SDK queue rather than
        // being sent at once.
        ThreadUtils.execute { track(false, withDeviceInfo) }
    }
}
