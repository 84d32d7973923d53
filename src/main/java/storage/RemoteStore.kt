package storage

import app.pool.ActivePoolPersistent
import kotlinx.coroutines.flow.Flow

/** Storage of the nodes picked from the pool config (`active_pool_persistent`). */
interface RemoteStore {
    fun get(): Flow<List<ActivePoolPersistent>?>

    suspend fun clear()

    suspend fun insertAll(entities: List<ActivePoolPersistent>)
}
