package app.connection

import app.lambdas.VpnInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import vpn.connection.AuthFailedEvent
import vpn.connection.ConnectedEvent
import vpn.connection.ConnectedState
import vpn.connection.ConnectingEvent
import vpn.connection.ConnectingState
import vpn.connection.ConnectionEvent
import vpn.connection.ConnectionState
import vpn.connection.DisconnectAction
import vpn.connection.DisconnectedState
import vpn.connection.DisconnectingEvent
import vpn.connection.DisconnectingState
import vpn.connection.ServerDisconnectedEvent
import vpn.connection.ServerDisconnectedState

/**
 * The VPN connection as a flow of states, for the screens and the ad rules: each status event of
 * the VPN interactor becomes the state it leads to.
 */
class ApiKeyRepository(private val vpnInteractor: VpnInteractor) {

    fun connectionState(): Flow<ConnectionState> = vpnInteractor.connectionStatus.map(::toState)

    /** The same flow of states, under the name the splash reads. */
    fun getConfig(): Flow<ConnectionState> = connectionState()

    /** Hands [action] (a disconnect) to the VPN interactor. */
    suspend fun disconnect(action: DisconnectAction) = vpnInteractor.performAction2(action)

    private fun toState(event: ConnectionEvent): ConnectionState = when (event) {
        is ConnectedEvent -> ConnectedState(event.connectionId, event.updatedAt)
        is ConnectingEvent -> ConnectingState(event.connectionId, event.updatedAt)
        is DisconnectingEvent -> DisconnectingState(event.connectionId, event.updatedAt)
        is ServerDisconnectedEvent -> ServerDisconnectedState(event.updatedAt)
        // A failed login ends the connection like a disconnect.
        is AuthFailedEvent -> DisconnectedState(event.connectionId, event.updatedAt)
        else -> DisconnectedState(event.connectionId, event.updatedAt)
    }
}
