package server

import app.globalconfig.GlobalConfigPersistent
import com.vpnapp.persistent.VpnDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import serverdata.ApiResponse
import serverdata.ApiTier

/** The stored global config and the selected server, as the connection code reads them. */
class ServerRepository(val database: VpnDatabase) {
    /** The stored `vpn_global_config` row; null before one is stored. */
    fun getGlobalConfig(): Flow<GlobalConfigPersistent?> = database.globalConfigDao().observe()

    /** The config server of the stored global config: its url and key (`creepy`); null before one is stored. */
    fun connectionStatus(): Flow<ServerStatus?> =
        getGlobalConfig().map { config -> config?.let { ServerStatus(it.url, it.creepy) } }

    /**
     * The selected server (the `selected_server` row's location looked up in the `server` table),
     * else the nearest public server; null when neither is listed.
     */
    fun selectedServer(): Flow<ApiResponse?> = combine(
        database.selectedServerDao().observeState(), database.serverDao().observeItems(), database.serverDao().observeStatus()
    ) { selected, servers, nearest ->
        (servers.firstOrNull { it.id == selected?.connected?.id } ?: nearest)?.let { server ->
            ApiResponse(
                id = server.id,
                name = server.name,
                ip = "",
                load = server.load.toInt(),
                flagCode = server.countryCode,
                favorite = server.favourite,
                tier = if (server.isPremium) ApiTier.PREMIUM else ApiTier.PUBLIC,
            )
        }
    }
}
