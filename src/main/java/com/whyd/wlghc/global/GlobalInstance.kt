/*
 * Read-only accessors over CoreMMKV keys for the session and the common config, plus brand checks
 * against android.os.Build. Nothing here writes to storage, so these values must be stored
 * elsewhere before they can be read.
 */
package com.whyd.wlghc.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV
import com.google.gson.Gson
import com.whyd.wlghc.entity.CommonConfig

/**
 * The signed-in user, the common config and the permission modes, read from CoreMMKV, and the
 * device's brand.
 */
object GlobalInstance {

    fun getUserId(): String? = CoreMMKV.mmkv.decodeString("userId", "")

    fun getToken(): String? = CoreMMKV.mmkv.decodeString("token", "")

    /** Null when no config is stored or it is not valid JSON. */
    fun getCommonConfig(): CommonConfig? = CoreMMKV.mmkv.decodeString("commonConfig", null)?.let {
        try {
            // A new Gson is built and the JSON is parsed again on every call, so keep the result
            // rather than calling this repeatedly in hot paths.
            Gson().fromJson(it, CommonConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun isPermissionCompatMode(): Boolean = CoreMMKV.mmkv.decodeBool("permissionCompatMode", false)

    fun isPermissionLegacyMode(): Boolean = CoreMMKV.mmkv.decodeBool("permissionLegacyMode", false)

    /** No token means nobody is signed in. */
    fun isAnonymous(): Boolean = getToken().isNullOrEmpty()

    fun isHuawei() = isBrand("huawei")

    fun isXiaomi() = isBrand("xiaomi") || isBrand("redmi")

    fun isVivo() = isBrand("vivo")

    fun isOppo() = isBrand("oppo")

    fun isHonor() = isBrand("honor")

    /**
     * Compares case-insensitively against both Build.BRAND and Build.MANUFACTURER, so a match in
     * either field alone is enough.
     */
    private fun isBrand(name: String) = Build.BRAND.equals(name, true) || Build.MANUFACTURER.equals(name, true)
}
