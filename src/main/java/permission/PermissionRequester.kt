/*
 * Turns runtime permission requests into RxJava Observables. Nothing happens until subscription.
 * requestEach then checks what is already granted, registers a one-off launcher under a unique key
 * taken from the shared counter, launches it for the missing permissions only, and emits one
 * combined PermissionResult before completing.
 */
package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

/** The answer to one request: its permissions joined with ", ", granted when all of them are. */
data class PermissionResult(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)

/** Asks the activity's user for permissions and emits the answer to each request. */
class PermissionRequester(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks the package manager whether device policy has revoked the permission, which is separate
     * from whether the user denied it.
     */
    fun isRevoked(permission: String): Boolean =
        activity.packageManager.isPermissionRevokedByPolicy(permission, activity.packageName)

    /**
     * Emits one PermissionResult for the whole request: at once when all are granted already, else
     * when the user has answered. Its rationale flag is set when a denied permission may be asked again.
     */
    fun requestEach(vararg permissions: String): Observable<PermissionResult> = Observable.create { emitter ->
        val name = permissions.joinToString(", ")
        // Only the permissions still missing are requested and judged; permissions already granted
        // count as granted in the combined result.
        val missing = permissions.filterNot { isGranted(it) }
        // For example, requestEach(CAMERA) with CAMERA already granted emits (CAMERA, true, false)
        // without showing a dialog.
        if (missing.isEmpty()) {
            emitter.onNext(PermissionResult(name, true, false))
            emitter.onComplete()
            return@create
        }
        // Declared first so that the callback can refer to its own launcher and unregister it.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering without a lifecycle owner needs the manual unregister in the callback; the
        // incrementing key keeps concurrent requests from sharing one registry entry.
        launcher = activity.activityResultRegistry.register(
            "permission-request-${requests.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            // A request that was not shown (another one was open) has no answers and emits nothing.
            if (results.isNotEmpty()) {
                // A permission missing from the results map counts as denied, the same as false.
                val denied = missing.filter { results[it] != true }
                // True when at least one denied permission may still be asked again.
                val rationale = denied.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                emitter.onNext(PermissionResult(name, denied.isEmpty(), rationale))
            }
            // Completion happens in both branches, so a subscriber may see completion without any
            // result.
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        /**
         * Shared by all instances, so that keys stay unique within the process.
         */
        private val requests = AtomicInteger()
    }
}
