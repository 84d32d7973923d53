package app.pool

/**
 * Nine text fields; an empty string means no value is set, which is what the view model writes for
 * missing or non-positive numbers. A null [poolConfigError] also means no error.
 */
data class PoolParamsState(
    val versionName: String,
    val appVariation: String,
    val poolConfig: String,
    val poolConfigInfo: String,
    val poolConfigError: String?,
    val readUrlCacheSec: String,
    val readNodesCacheSec: String,
    val payloadReadUrlCacheSec: String,
    val payloadReadNodesCacheSec: String
) {
    /**
     * Lists all nine fields under the name "State" rather than the class name, so log lines keep
     * that prefix.
     */
    override fun toString(): String =
        "State(versionName=$versionName, appVariation=$appVariation, poolConfig=$poolConfig, " +
            "poolConfigInfo=$poolConfigInfo, poolConfigError=$poolConfigError, " +
            "readUrlCacheSec=$readUrlCacheSec, readNodesCacheSec=$readNodesCacheSec, " +
            "payloadReadUrlCacheSec=$payloadReadUrlCacheSec, payloadReadNodesCacheSec=$payloadReadNodesCacheSec)"
}
