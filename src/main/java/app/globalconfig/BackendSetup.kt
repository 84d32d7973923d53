package app.globalconfig

import android.content.Context
import app.geo.model.Geolocation
import app.http.BackendSettings
import app.server.model.ServerEntity
import com.free.vpn.uikit.R
import com.vpnapp.persistent.VpnDatabase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.first
import persistentconfig.GeolocationPersistent
import persistentconfig.VpnConfigPersistent
import vpn.connection.AppPreset

/**
 * What the connect path reads from the database and no screen fetches, stored at the splash's
 * geolocation step: the global config row (the node config server and key that the backend
 * settings give, the build's preset, the device's geolocation), the server list of the main
 * API ("api/v1/servers") and its protocol registry ("api/v1/vpn_config").
 */
class BackendSetup(private val context: Context, private val database: VpnDatabase, private val client: HttpClient) {

    suspend fun store(geolocation: Geolocation?) {
        val dao = database.globalConfigDao()
        val stored = dao.observe().first()
        val geo = geolocation?.run { GeolocationPersistent(ip, isoCode, country, isProtected, city) } ?: stored?.geo
        // The row keeps what it holds beside the backend settings; billing answers unpaid.
        dao.insert(
            stored?.copy(url = NODE_CONFIG_PATH, creepy = BackendSettings.nodeKey(), geo = geo) ?: GlobalConfigPersistent(
                1, context.getString(R.string.app_name), NODE_CONFIG_PATH, BackendSettings.nodeKey(),
                context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
                "", "", "", geo, null, null, false, AppPreset.Astro,
            )
        )
        // Without an answer the stored list and protocol registry stay.
        runCatching { client.get("api/v1/servers").body<ArrayList<ServerEntity>>() }
            .onSuccess { database.serverDao().syncItems(it) }
        runCatching { client.get("api/v1/vpn_config").body<VpnConfigPersistent>() }
            .onSuccess { database.vpnConfigDao().insert(it.copy(id = 1)) }
    }

    private companion object {
        /** The node config server: a path of the main API, whose client resolves it. */
        const val NODE_CONFIG_PATH = "api/v1/nodes/config"
    }
}
