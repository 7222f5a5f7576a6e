/*
 * A location feed: initialize must run before start, which otherwise returns without doing
 * anything. start registers one shared LocationListener on every enabled provider. Each fix,
 * whether cached or live, is reverse-geocoded into lastAddress before the single listener hears of
 * it, with isActive true for live updates and false for last-known fixes.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.whyd.wlghc.application.App
import java.util.Locale

/**
 * Follows the device's location through LocationManager, looks up its address with Geocoder and
 * tells the listener.
 */
object LocationHelper {

    interface OnLocationListener {
        fun onLocationChanged(longitude: Double, latitude: Double, cityCode: String?, isActive: Boolean): Boolean
    }

    /** The address of the last location; the postal code serves as city code and adcode. */
    data class LocationAddress(
        val province: String?,
        val city: String?,
        val cityCode: String?,
        val district: String?,
        val adcode: String?
    )

    private var locationManager: LocationManager? = null
    private var listener: OnLocationListener? = null
    @Volatile
    private var lastAddress: LocationAddress? = null
    private val updates = LocationListener { onLocation(it, true) }

    fun initialize() {
        locationManager = App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun setListener(listener: OnLocationListener?) {
        this.listener = listener
    }

    fun getLastAddress(): LocationAddress? = lastAddress

    /** Reports the last known location of each enabled provider, then follows its updates. */
    @SuppressLint("MissingPermission")
    fun start() {
        val manager = locationManager ?: return
        // getProviders(true) lists only the enabled providers, so a provider switched on later is
        // not followed until start runs again.
        for (provider in manager.getProviders(true)) {
            manager.getLastKnownLocation(provider)?.let { onLocation(it, false) }
            // Updates come at most every 60 seconds and 100 metres and are delivered on the main
            // looper, so onLocation runs on the main thread.
            manager.requestLocationUpdates(provider, 60_000L, 100f, updates, Looper.getMainLooper())
        }
    }

    private fun onLocation(location: Location, isActive: Boolean) {
        // A geocoder failure or an empty result leaves lastAddress null for this fix, and the
        // listener still receives the coordinates.
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(App.getInstance(), Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        lastAddress = address?.let { LocationAddress(it.adminArea, it.locality, it.postalCode, it.subLocality, it.postalCode) }
        listener?.onLocationChanged(location.longitude, location.latitude, lastAddress?.cityCode, isActive)
    }
}
