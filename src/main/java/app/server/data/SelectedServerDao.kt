/*
 * Reads and writes the selected server through Room. load runs, inside one transaction, a write on
 * the connection followed by a read of the current selected_server row. observeState exposes that
 * row as a Flow that re-queries whenever the selected_server table changes.
 */
package app.server.data

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.nav.SwitchLambda
import app.selection.SelectedServerQuery
import app.server.model.SelectedServerEntity
import app.storage.DiskCacheFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import vpn.status.StatusObserver

class SelectedServerDao(val database: RoomDatabase) : SelectedServerSource {

    val mutex = DiskCacheFactory()

    val observer = StatusObserver(this, 1)

    override suspend fun load(item: SelectedServerEntity): SelectedServerEntity? =
        performInTransactionSuspending(database) { collectSelectedServer(this@SelectedServerDao, item) }

    override fun observeState(): Flow<SelectedServerEntity?> =
        createFlow(database, false, arrayOf("selected_server"), SelectedServerQuery(this, 14))

    companion object {
        /** Stores [item], then returns the first value of the selected-server flow. */
        @JvmStatic
        suspend fun collectSelectedServer(dao: SelectedServerDao, item: SelectedServerEntity): SelectedServerEntity? {
            performSuspending(dao.database, false, true, SwitchLambda(11, dao, item))
            // first() returns the flow's initial emission and then stops collecting, so load gets
            // one value rather than a stream.
            return dao.observeState().first()
        }
    }
}
