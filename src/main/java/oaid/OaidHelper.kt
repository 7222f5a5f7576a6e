/*
 * Adapts DeviceOaidService to OaidCallback: a null context fails at once through onError, and
 * otherwise the service's success and failure are forwarded unchanged.
 */
package oaid

import android.content.Context
import deviceoaid.DeviceOaidService

/** Asks the device's OAID service for the advertising id. */
object OaidHelper {

    fun isSupported(context: Context?): Boolean = context != null && DeviceOaidService.isSupported(context)

    fun getOaid(context: Context?, callback: OaidCallback) {
        if (context == null) {
            // Reported through the callback rather than thrown, so callers handle a single path.
            callback.onError(IllegalArgumentException("no context"))
            return
        }
        DeviceOaidService.requestOaid(context, object : DeviceOaidService.Listener {
            override fun onOaid(oaid: String) = callback.onSuccess(oaid)

            override fun onFailure(e: Exception) = callback.onError(e)
        })
    }
}
