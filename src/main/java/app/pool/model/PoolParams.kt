package app.pool.model

/**
 * Pool parameters as loaded: the variation label and the cache times in seconds (null when not
 * set).
 */
data class PoolParams(
    val appVariation: String,
    val readNodesCacheSec: Long?,
    val payloadReadUrlCacheSec: Long?,
)
