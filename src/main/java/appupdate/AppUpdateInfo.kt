package appupdate

/**
 * The app version last recorded for the rate prompt: its version hash, label and details.
 */
data class AppUpdateInfo(
    val hash: String,
    val name: String?,
    val details: String?
)
