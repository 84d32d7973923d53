// Stand-in for an internal of Firebase Crashlytics (its settings, not public API of the served artifact).
// Kotlin, as its one caller passes named arguments. Only the members the app code calls.
package b5

/** Crashlytics settings as the server sends them. */
class SettingsData(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionConfig: SessionConfig,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
) {
    fun isExpired(currentTimeMillis: Long): Boolean = expiresAtMillis < currentTimeMillis
}
