package app.update.model

import kotlinx.serialization.Serializable

/** The latest app version and its store link, per store. */
@Serializable
data class VersionInfo(
    val base: StoreVersion? = null,
    val googlePlay: StoreVersion? = null,
    val amazon: StoreVersion? = null,
    val huawei: StoreVersion? = null,
)

/** The latest version in one store and the link to it. */
@Serializable
data class StoreVersion(
    val version: String? = null,
    val url: String? = null,
)
