/*
 * A chained builder for one SensorsData event: add collects properties into a JSONObject and
 * returns the same logger, and report tracks them under the name.
 */
package eventlog

import com.dreamlin.base.ui.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** One SensorsData event, sent as it is: no start-up check and no device info. */
class EventLogger private constructor(private val name: String) {
    private val properties = JSONObject()

    companion object {
        fun create(name: String) = EventLogger(name)
    }

    fun add(key: String, value: Any?): EventLogger {
        // JSONObject.put with a null value removes the key rather than storing it.
        properties.put(key, value)
        return this
    }

    fun report() {
        SensorsDataAPI.sharedInstance(BaseApplication.instance)?.track(name, properties)
    }
}
