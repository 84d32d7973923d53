package app.cache

import app.flow.ConnectionStatusFlow
import entities.ConnectionConfigEntity
import persistence.ServerStorage
import vpn.connection.ConnectionConfigState

class ServerCacheRepository(val storage: ServerStorage) {
    fun observeServers(): ConnectionStatusFlow {
        // Emits the stored server configs from the DAO.
        return ConnectionStatusFlow(storage.database.serverDao.observeAll(), 6)
    }

    suspend fun saveServer(config: ConnectionConfigState) {
        storage.database.serverDao.insert(
            ConnectionConfigEntity(
                id = 1,
                remoteId = config.remoteId,
                name = config.name,
                type = config.type,
                host = config.host ?: "",
                key = config.key ?: "",
                snis = config.snis,
                flag = config.flag,
                timestamp = config.timestamp,
                userId = config.userId ?: -1,
                recent = config.recent ?: -1,
                password = config.password,
                port = config.port,
                publicKey = config.publicKey,
                privateKey = config.privateKey,
                presharedKey = config.presharedKey,
                securMsgHeaderKey = config.securMsgHeaderKey,
                securMsgBodyKey = config.securMsgBodyKey,
                allowedApps = config.allowedApps,
                dns = config.dns,
                wgInbound = config.wgInbound,
                wgOutbound = config.wgOutbound,
                xrConfigId = config.xrConfigId,
                loaded = config.loaded,
                gameId = config.gameId,
                timestampWs = config.timestampWs
            )
        )
    }
}
