/*
 * Reads and writes the VPN stats row through Room: insert runs its write block inside a write
 * transaction, and observe gives a flow that Room runs again whenever the vpn_stats table changes.
 */
package app.stats

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.ads.config.AdConfig
import app.composables.DispatchingBlock
import app.nav.SwitchLambda
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow

/** DAO of `vpn_stats` (row id 1). */
class VpnStatsDao(private val __db: RoomDatabase) : AdConfig.StatsSource {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(9)

    suspend fun insert(entity: VpnStatsEntity) {
        performSuspending(__db, false, true, SwitchLambda(14, this, entity))
    }

    /**
     * The cast to the entity type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observe(): Flow<VpnStatsEntity?> =
        createFlow(__db, false, arrayOf("vpn_stats"), DispatchingBlock(14)) as Flow<VpnStatsEntity?>
}
