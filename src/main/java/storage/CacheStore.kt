package storage

import app.pool.PoolEntity
import kotlinx.coroutines.flow.Flow

/** Storage of the encrypted pool config (`pool_entity`). */
interface CacheStore {
    fun get(): Flow<PoolEntity?>

    suspend fun save(entity: PoolEntity)
}
