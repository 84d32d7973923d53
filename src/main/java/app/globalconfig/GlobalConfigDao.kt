/*
 * Writes and watches the global config table through Room the same way: insert is a suspending
 * write inside a transaction, and observe emits again each time that table is invalidated.
 */
package app.globalconfig

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.composables.DispatchingBlock
import app.nav.SwitchLambda
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow

/** DAO of `vpn_global_config` (row id 1). */
class GlobalConfigDao(private val __db: RoomDatabase) {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(10)

    suspend fun insert(entity: GlobalConfigPersistent) {
        performSuspending(__db, false, true, SwitchLambda(17, this, entity))
    }

    /**
     * The false flag runs the watched query outside a transaction.
     */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<GlobalConfigPersistent?> =
        createFlow(__db, false, arrayOf("vpn_global_config"), DispatchingBlock(20)) as Flow<GlobalConfigPersistent?>
}
