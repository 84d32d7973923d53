package app.server.data

import app.server.model.Server
import kotlinx.coroutines.flow.Flow

/** The server list in Room (`server`). */
interface ServerDao {
    fun observeItems(): Flow<List<Server>>

    /** The nearest public server. */
    fun observeStatus(): Flow<Server?>

    suspend fun fetchItem(id: String): Server?

    /** Stores [list] and removes every other server. */
    suspend fun syncItems(list: ArrayList<Server>)

    /** Sets the favourite flag of the server [id]. */
    suspend fun saveItem(id: String, favourite: Boolean)
}
