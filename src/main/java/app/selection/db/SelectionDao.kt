/*
 * Room DAO for the settings table: insert writes inside a transaction, and observe re-queries
 * whenever Room reports a change to that table.
 */
package app.selection.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.composables.DispatchingBlock
import app.nav.SwitchLambda
import app.selection2.ServerSelectionState
import cache.BoundedCache
import kotlinx.coroutines.flow.Flow

/** DAO of `settings` (row id 1). */
class SelectionDao(private val __db: RoomDatabase) {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(4)

    suspend fun insert(entity: ServerSelectionState) {
        // The arguments mark the block as a write (not read-only) run inside a transaction.
        performSuspending(__db, false, true, SwitchLambda(15, this, entity))
    }

    /**
     * The flow emits again after every change to settings, including the ones insert makes.
     */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<ServerSelectionState?> =
        createFlow(__db, false, arrayOf("settings"), DispatchingBlock(19)) as Flow<ServerSelectionState?>
}
