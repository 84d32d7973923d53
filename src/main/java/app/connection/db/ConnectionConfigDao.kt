/*
 * Writes and watches the connection config table through Room: save runs its write as a suspending
 * transaction on a writable connection, and observe re-runs its query each time Room invalidates
 * that table, so a save makes observers receive the row again.
 */
package app.connection.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.connection.model.ConnectionConfigEntity
import app.di.ModuleInitializer
import app.nav.SwitchLambda
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow

/** DAO of `connection_config`: the node credentials of the current connection (row id 1). */
class ConnectionConfigDao(private val __db: RoomDatabase) {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(2)

    suspend fun save(entity: ConnectionConfigEntity) {
        // The flags mean not read-only, then inside a transaction.
        performSuspending(__db, false, true, SwitchLambda(3, this, entity))
    }

    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<ConnectionConfigEntity?> =
        createFlow(__db, false, arrayOf("connection_config"), ModuleInitializer(24)) as Flow<ConnectionConfigEntity?>
}
