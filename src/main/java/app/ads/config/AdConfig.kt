package app.ads.config

import app.stats.VpnStatsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The connection statistics feature the ad rules read: connectionStats.storage.dataStore observes
 * the single `vpn_stats` row (connection count, longest connection).
 */
class AdConfig(val connectionStats: ConnectionStats) {
    class ConnectionStats(val storage: Storage)

    class Storage(val dataStore: StatsSource)

    /** The stored `vpn_stats` row, null until the first connection is counted. */
    interface StatsSource {
        fun observe(): Flow<VpnStatsEntity?>
    }
}
