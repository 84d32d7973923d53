package app.flow

import app.connection.model.ConnectionConfigEntity
import app.server.model.ServerEntity
import app.serverlist.Server
import app.serverlist.ServerListState
import app.serverlist.ServerType
import app.serverlist.VisibilityType
import com.free.vpn.uikit.R
import result.HomeStateHolder
import com.bumptech.glide.w
import connectionconfig.toState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vpn.connection.ConnectionEvent
import state.VpnStateInfo
import vpn.status.model.ConnectionStatusEntity

/**
 * A flow that maps each value of [upstream]; [kind] picks the mapping:
 * 0 the `table_connection_status` row to its vpn.connection.ConnectionEvent (no row: disconnected),
 * 4 the `server` rows to the rows of the servers screen (app.serverlist.Server),
 * 5 the servers screen state to what its filtering depends on (query, tab, all servers), each
 * value only when it differs from the one before,
 * 6 the `connection_config` row to its vpn.connection.ConnectionConfigState,
 * 7 the row to the time in ms since the last status change while not connected (null while
 * connected or with no row); every other kind passes the values on unchanged.
 */
class ConnectionStatusFlow<T>(
    @JvmField val upstream: Any?,
    @JvmField val kind: Int,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        var previous: Any? = NOTHING
        (upstream as Flow<Any?>).collect { value ->
            val mapped = map(value)
            if (kind != 5 || mapped != previous) {
                previous = mapped
                collector.emit(mapped as T)
            }
        }
    }

    private fun map(value: Any?): Any? = when (kind) {
        0 -> w((value as ConnectionStatusEntity?)?.let {
            VpnStateInfo(it.connectionStatus, it.connectionId, it.updatedAt, it.protocol)
        })
        7 -> (value as ConnectionStatusEntity?)
            ?.takeIf { it.connectionStatus != CONNECTED }
            ?.let { System.currentTimeMillis() - it.updatedAt }
        4 -> (value as List<*>).map { (it as ServerEntity).toListServer() }
        5 -> ((value as HomeStateHolder<*>).value as ServerListState).let { Triple(it.query, it.tab, it.allServers) }
        6 -> (value as ConnectionConfigEntity?)?.toState()
        else -> value
    }

    /** The row of the servers screen: signal icon by load, flag drawable by country. */
    private fun ServerEntity.toListServer(): Server = Server(
        id = id,
        name = name,
        signalIcon = when {
            load <= 70 -> R.drawable.ic_signal_green
            load <= 90 -> R.drawable.ic_signal_yellow
            else -> R.drawable.ic_signal_red
        },
        flag = "flag_$countryCode",
        bookmarked = favourite,
        visibility = if (isPremium) VisibilityType.Premium else VisibilityType.Public,
        type = ServerType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) },
    )

    private companion object {
        /** The status kind of a connected engine (state.VpnStateInfo.type). */
        const val CONNECTED = 4

        /** Marks that nothing was emitted yet. */
        val NOTHING = Any()
    }
}

/** The connection events of the status rows of [upstream] (kind 0). */
fun ConnectionStatusFlow(upstream: Flow<ConnectionStatusEntity?>): Flow<ConnectionEvent> =
    ConnectionStatusFlow<ConnectionEvent>(upstream as Any?, 0)

/** [upstream] through the mapping of [kind], for kinds that keep the value type. */
fun <T> ConnectionStatusFlow(upstream: Flow<T>, kind: Int): Flow<T> =
    ConnectionStatusFlow<T>(upstream as Any?, kind)
