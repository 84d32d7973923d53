/*
 * Keeps the active pools in Room: get watches active_pool_persistent as a flow, while clear and
 * insertAll each run in their own write transaction.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.composables.DispatchingBlock
import app.pool.ActivePoolPersistent
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow
import storage.RemoteStore

/** DAO of `active_pool_persistent`. */
class StorageQueries(private val __db: RoomDatabase) : RemoteStore {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(7)

    @Suppress("UNCHECKED_CAST")
    override fun get(): Flow<List<ActivePoolPersistent>?> =
        createFlow(__db, false, arrayOf("active_pool_persistent"), DispatchingBlock(3)) as Flow<List<ActivePoolPersistent>?>

    override suspend fun clear() {
        performSuspending(__db, false, true, DispatchingBlock(2))
    }

    override suspend fun insertAll(entities: List<ActivePoolPersistent>) {
        // The whole list goes in through insertAdapter within one transaction; clear runs in a
        // separate one, so clear followed by insertAll is not atomic.
        performSuspending(__db, false, true) { insertAdapter.insert(it, entities) }
    }
}
