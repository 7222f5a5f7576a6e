package com.whyd.wlghc.entity

/** A video to pre-download. */
data class SimpleVideoBean(val url: String = "")

/** The city code handed to the game. */
data class CityCode(val cityCode: Int = 0)

/** One permission of a remote config: whether it is asked, and whether it must be granted. */
data class Permission(val apply: Boolean = false, val force: Boolean = false)

/** The permissions asked for the channels (comma-separated, "ks" or "all") from a version on. */
data class PermissionConf(
    val channel: String = "",
    val version: String = "",
    val phone: Permission = Permission(),
    val location: Permission = Permission(),
    val storage: Permission = Permission()
)

/** The app's common config, as JSON in CoreMMKV. */
data class CommonConfig(val permissions: List<PermissionConf>? = null)
