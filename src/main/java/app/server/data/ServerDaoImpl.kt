/*
 * Keeps the server table in step with a given list through Room. Each server is inserted, or
 * updated column by column when the insert adds no row, and then every row whose id is absent from
 * the list is deleted. Single rows can be read or have their favourite flag set, and the Flows
 * re-query the server table on each change.
 */
package app.server.data

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import cache.BoundedCache
import app.nav.SwitchLambda
import app.queries.ServerQuery
import app.server.model.Server
import kotlinx.coroutines.flow.Flow

class ServerDaoImpl(
    val database: RoomDatabase,
) : ServerDao {
    val lruCache: BoundedCache = BoundedCache(5)

    override fun observeItems(): Flow<List<Server>> =
        createFlow(database, false, arrayOf("server"), ServerQuery(12))

    override fun observeStatus(): Flow<Server?> =
        createFlow(database, false, arrayOf("server"), ServerQuery(13))

    /**
     * Runs read-only and outside a transaction, unlike the writes here, which pass false, true.
     */
    override suspend fun fetchItem(id: String): Server? =
        performSuspending(database, true, false, androidx.room.support.f_2(id, 3)) as Server?

    override suspend fun syncItems(list: ArrayList<Server>) {
        // The outer transaction wraps every per-server upsert and the final delete, so they commit
        // together or not at all.
        performInTransactionSuspending(database) { upsertServer(this@ServerDaoImpl, list) }
    }

    override suspend fun saveItem(id: String, favourite: Boolean) {
        performSuspending(database, false, true, FavouriteOrUrlEncodeAction(favourite, id))
    }

    companion object {
        @JvmStatic
        suspend fun insertOrUpdateServer(dao: ServerDaoImpl, server: Server) {
            val rowId = performSuspending(dao.database, false, true, SwitchLambda(13, dao, server))
            // -1: no row was inserted, so the existing row is updated instead.
            if ((rowId as Number).toLong() == -1L) {
                // The arguments are positional and must stay in UpdateServerAction's constructor
                // order: load, country code, name, type, id, then the two flags.
                performSuspending(
                    dao.database, false, true,
                    UpdateServerAction(
                        server.load, server.countryCode, server.name, server.type,
                        server.id, server.ike2NodeSwitchAvailable, server.nearest,
                    ),
                )
            }
        }

        /** The same as [upsertServer]: upserts the servers of [list] and deletes every other row. */
        @JvmStatic
        suspend fun deleteServersNotIn(dao: ServerDaoImpl, list: ArrayList<Server>) = upsertServer(dao, list)

        /** Upserts every server of [list], then deletes the rows whose id is not in it. */
        @JvmStatic
        suspend fun upsertServer(dao: ServerDaoImpl, list: ArrayList<Server>) {
            for (server in list) {
                performInTransactionSuspending(dao.database) { insertOrUpdateServer(dao, server) }
            }
            val ids = list.map { it.id }
            val builder = StringBuilder()
            builder.append("DELETE FROM server WHERE id NOT IN (")
            // For three ids this builds DELETE FROM server WHERE id NOT IN (?,?,?).
            appendPlaceholders(builder, ids.size)
            val sql = builder.append(")").toString()
            performSuspending(dao.database, false, true, SwitchLambda(12, sql, ids))
        }
    }
}
