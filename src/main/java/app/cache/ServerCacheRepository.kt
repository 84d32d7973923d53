package app.cache

import app.flow.ConnectionStatusFlow
import connectionconfig.toEntity
import kotlinx.coroutines.flow.Flow
import persistence.ServerStorage
import vpn.connection.ConnectionConfigState

class ServerCacheRepository(val storage: ServerStorage) {
    fun observeServers(): Flow<ConnectionConfigState?> {
        // Emits the stored server config from the DAO.
        return ConnectionStatusFlow<ConnectionConfigState?>(storage.database.connectionConfigDao().observe(), 6)
    }

    suspend fun saveServer(config: ConnectionConfigState) {
        storage.database.connectionConfigDao().save(config.toEntity())
    }

    /** The saved connection config; null when none is saved. */
    fun getSavedServer(): Flow<ConnectionConfigState?> = observeServers()

    /** The saved connection config; null when none is saved. */
    fun connectionConfig(): Flow<ConnectionConfigState?> = observeServers()

    /** The remote side: [ServerStorage.api] fetches the config of a server. */
    val remote: ServerStorage
        get() = storage
}
