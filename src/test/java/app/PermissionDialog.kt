/*
 * A Robolectric test helper that plays the system's part in a permission dialog: it grants the
 * chosen permissions to the app, sets each requested permission's rationale flag, builds the
 * result codes and delivers them to the activity.
 */
package app

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import com.whyd.wlghc.application.App
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Answers the activity's last permission request: the granted ones, and the denied ones that may be asked again. */
fun answerPermissionRequest(activity: ComponentActivity, granted: List<String>, askAgain: List<String> = emptyList()) {
    // Throws a NullPointerException when the activity has not made any request yet.
    val request = shadowOf(activity).lastRequestedPermission!!
    shadowOf(App.getInstance()).grantPermissions(*granted.toTypedArray())
    request.requestedPermissions.forEach {
        shadowOf(App.getInstance().packageManager).setShouldShowRequestPermissionRationale(it, it in askAgain)
    }
    val results = request.requestedPermissions.map {
        // For example, a request for [CAMERA, LOCATION] with granted [CAMERA] gives [GRANTED,
        // DENIED].
        if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    }.toIntArray()
    // as the system's dispatch does, the request is over before its result arrives
    ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
}
