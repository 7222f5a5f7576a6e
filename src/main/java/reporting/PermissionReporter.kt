/*
 * Builds one AppPermission event from the enum constant's name, the grant flag and the product
 * string, then tracks it asynchronously through EventBuilder.
 */
package reporting

import app.analytics.EventBuilder
import permission.PermissionType

/** Reports whether one kind of permission is granted. */
object PermissionReporter {
    fun report(type: PermissionType, granted: Boolean, product: String) {
        EventBuilder.create("AppPermission")
            .putString("permission_type", type.name)
            .put("is_granted", granted)
            .putString("product", product)
            .trackAsync()
    }
}
