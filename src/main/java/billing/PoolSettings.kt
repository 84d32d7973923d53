package billing

import kotlinx.serialization.Serializable

/**
 * Pool parameters read from a pool config link: the link itself and the cache times, in seconds,
 * of the config (read URL) and of its nodes, for the config and for the payload. A missing time is
 * null.
 */
@Serializable
data class PoolSettings(
    val poolConfigUrl: String = "",
    val cache: PoolCache = PoolCache(),
    val payloadCache: PoolCache = PoolCache(),
)

/**
 * The cache times of one source, in seconds.
 */
@Serializable
data class PoolCache(
    val readUrlSec: Long? = null,
    val readNodesSec: Long? = null,
)

/**
 * The result of importing a pool config link: its [settings].
 */
data class PoolImport(val settings: PoolSettings)
