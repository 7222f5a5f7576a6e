package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

/** One permission's answer. */
data class PermissionResult(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)

/** Asks the activity's user for permissions and emits each answer. */
class PermissionRequester(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun isRevoked(permission: String): Boolean =
        activity.packageManager.isPermissionRevokedByPolicy(permission, activity.packageName)

    /**
     * Emits one PermissionResult per permission: the granted ones at once, the others when the
     * user has answered.
     */
    fun requestEach(vararg permissions: String): Observable<PermissionResult> = Observable.create { emitter ->
        val missing = permissions.filterNot { isGranted(it) }
        permissions.filter { isGranted(it) }.forEach { emitter.onNext(PermissionResult(it, true, false)) }
        if (missing.isEmpty()) {
            emitter.onComplete()
            return@create
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission-request-${requests.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            // A request that was not shown (another one was open) has no answers and emits nothing.
            missing.filter { it in results }.forEach {
                val granted = results[it] == true
                val rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                emitter.onNext(PermissionResult(it, granted, rationale))
            }
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val requests = AtomicInteger()
    }
}
