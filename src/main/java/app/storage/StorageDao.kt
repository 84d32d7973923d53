/*
 * Stores and watches the pool entity through Room: save suspends while its block runs in a write
 * transaction, and get returns a flow that runs its query block again each time pool_entity
 * changes.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.composables.DispatchingBlock
import app.nav.SwitchLambda
import app.pool.PoolEntity
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow
import storage.CacheStore

/** DAO of `pool_entity`. */
class StorageDao(private val __db: RoomDatabase) : CacheStore {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(6)

    @Suppress("UNCHECKED_CAST")
    override fun get(): Flow<PoolEntity?> =
        createFlow(__db, false, arrayOf("pool_entity"), DispatchingBlock(4)) as Flow<PoolEntity?>

    override suspend fun save(entity: PoolEntity) {
        performSuspending(__db, false, true, SwitchLambda(5, this, entity))
    }
}
