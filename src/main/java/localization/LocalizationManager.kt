package localization

import app.server.data.SelectedServerDao
import app.server.data.ServerDao
import app.server.model.SelectedServerEntity
import app.serverlist.Server
import kotlinx.coroutines.flow.first
import selectedserver.SelectedLocation

/**
 * The servers of the list ([servers], the Room side) and the choice of one of them.
 */
class LocalizationManager(
    val servers: Servers,
    val selectedServerDao: SelectedServerDao,
) {
    /** The sources of the server list. */
    class Servers(val local: Local)

    /** The stored servers. */
    class Local(val dao: ServerDao)

    /**
     * Stores the server [id] as the selected one (the single row of `selected_server`), not as the
     * last used one.
     */
    suspend fun selectServer(id: String?) {
        if (id == null) return
        val server = servers.local.dao.fetchItem(id)
        selectedServerDao.load(
            SelectedServerEntity(1, SelectedLocation(id, server?.countryCode, server?.name), false)
        )
    }

    /** Selects the nearest public server (the recommended location), when one is listed. */
    suspend fun selectNearest() {
        servers.local.dao.observeStatus().first()?.let { selectServer(it.id) }
    }

    /**
     * Selects [server] for the next connection.
     */
    suspend fun connect(server: Server) {
        selectServer(server.id)
    }
}
