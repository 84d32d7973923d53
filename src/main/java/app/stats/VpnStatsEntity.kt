package app.stats

/** The single row (id 1) of `vpn_stats`. */
data class VpnStatsEntity(
    val id: Int,
    val maxConnectDuration: Long,
    val connectionCount: Int,
)
