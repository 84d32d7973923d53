package app.vpn.model

/** The single row (id 1) of `last_known_app_version`. */
data class AppVersionEntity(
    val id: Int,
    val versionForFeedback: String?,
    val availableNewVersion: String?,
    val availableNewUrl: String?,
) {
    /** The version the app had when it last checked ([versionForFeedback]). */
    val currentVersion: String?
        get() = versionForFeedback

    /** The newest version available ([availableNewVersion]). */
    val availableVersion: String?
        get() = availableNewVersion

    /** The store link of the newest version ([availableNewUrl]). */
    val url: String?
        get() = availableNewUrl
}
