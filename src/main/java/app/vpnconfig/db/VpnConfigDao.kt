/*
 * Saves and watches the VPN config row in Room: insert suspends until its write transaction ends,
 * and observe returns a flow that runs its query again whenever vpn_config changes.
 */
package app.vpnconfig.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.compose.DispatchFunction
import app.nav.SwitchLambda
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow
import persistentconfig.VpnConfigPersistent

/** DAO of `vpn_config` (row id 1). */
class VpnConfigDao(private val __db: RoomDatabase) {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(3)

    suspend fun insert(entity: VpnConfigPersistent) {
        performSuspending(__db, false, true, SwitchLambda(16, this, entity))
    }

    /**
     * The cast to the entity type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<VpnConfigPersistent?> =
        createFlow(__db, false, arrayOf("vpn_config"), DispatchFunction(receiver = this, tag = 15)) as Flow<VpnConfigPersistent?>
}
