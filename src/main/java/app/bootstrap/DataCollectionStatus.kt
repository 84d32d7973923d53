package app.bootstrap

/**
 * Groups the per-SDK collection states with the session sampling rate.
 */
data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)
