/*
 * A single shared holder. setDeviceInfo builds the whole map first and then assigns it to the
 * volatile field, so readers on other threads see either the old map or the new one, never a
 * half-filled one.
 */
package privacy

import android.content.Context

/** Keeps the identifiers that the privacy pages show, and the privacy policy's version. */
class PrivacyUtils private constructor() {
    @Volatile
    var deviceInfo: Map<String, String> = emptyMap()
        private set

    fun setDeviceInfo(
        userId: String?, channel: String?, token: String?, appVersion: String?, osVersion: String?,
        distinctId: String?, oaid: String?, androidId: String?, brand: String?, mac: String?,
        product: String?, context: Context
    ) {
        // Null arguments become empty strings, and the linked map keeps this key order; the
        // context is used only for its package name.
        deviceInfo = linkedMapOf(
            "userId" to userId.orEmpty(), "channel" to channel.orEmpty(), "token" to token.orEmpty(),
            "appVersion" to appVersion.orEmpty(), "osVersion" to osVersion.orEmpty(),
            "distinctId" to distinctId.orEmpty(), "oaid" to oaid.orEmpty(), "androidId" to androidId.orEmpty(),
            "brand" to brand.orEmpty(), "mac" to mac.orEmpty(), "product" to product.orEmpty(),
            "packageName" to context.packageName
        )
    }

    companion object {
        const val policyVersion = "1.0.0"
        private val instance = PrivacyUtils()

        fun getInstance() = instance
    }
}
