package app.globalconfig

import persistentconfig.GeolocationPersistent
import vpn.connection.AppPreset

/** The single row (id 1) of `vpn_global_config`: the app's backend settings. */
data class GlobalConfigPersistent(
    val id: Int,
    val appName: String,
    val url: String,
    val creepy: String,
    val versionName: String,
    val connectionRoute: String,
    val v2RayUrl: String,
    val v2RayUrlDup: String,
    val geo: GeolocationPersistent?,
    val token: String?,
    val exclusions: HashSet<String>?,
    val isPremium: Boolean,
    val preset: AppPreset,
)
