/*
 * Keeps one analytics id per install in CoreMMKV under "distinctId": initialize seeds a random
 * UUID once, onUserCodeReady later overwrites it with the user id, and getDistinctId returns
 * whichever was written last.
 */
package analytics

import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.wlghc.global.GlobalInstance
import java.util.UUID

/**
 * The analytics identity: the distinct id kept in CoreMMKV, and the test-server switch.
 */
object AnalyticsSetup {

    /** Gives this install a distinct id the first time. */
    fun initialize() {
        // A missing and an empty stored value both count as unset.
        if (CoreMMKV.mmkv.decodeString("distinctId", "").isNullOrEmpty()) {
            CoreMMKV.mmkv.encode("distinctId", UUID.randomUUID().toString())
        }
    }

    fun getDistinctId(): String = CoreMMKV.mmkv.decodeString("distinctId", "") ?: ""

    fun isTestServer(): Boolean = CoreMMKV.mmkv.decodeBool("testServer", false)

    /** Once the user id is known, it becomes the distinct id. */
    fun onUserCodeReady() {
        val userId = GlobalInstance.getUserId()
        if (!userId.isNullOrEmpty()) CoreMMKV.mmkv.encode("distinctId", userId)
    }
}
