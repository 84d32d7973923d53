/*
 * Routes a two-argument callback to one of seven handlers chosen by functionId, casting the first
 * argument and the bound receiver to the types that handler expects, while the second argument is
 * ignored. Handler 0 publishes connection events on a VPN manager, handler 1 rebuilds a server
 * list from API responses, and the rest each write one value into view-model state through
 * updateState. A functionId paired with the wrong argument type fails with ClassCastException.
 */
package app.lambdas

import apidata.ApiResponseBody
import app.bootstrap.CoroutineStateMachine
import app.config4.DomainHolder
import app.config4.MainViewModel
import app.connection.ConnectionManager
import app.selection.Settings
import app.serverlist.ServerType
import app.serverlist.Server
import app.serverlist.ServerCollection
import app.serverlist.ServerListViewModel
import app.serverlist.VisibilityType
import kotlinx.collections.immutable.toPersistentList
import com.free.vpn.uikit.R
import kotlinx.coroutines.launch
import serverdata.ApiCategory
import serverdata.ApiResponse
import serverdata.ApiTier
import vpn.connection.ConnectingEvent
import vpn.connection.ConnectionConfigState
import vpn.connection.ConnectionEvent
import vpn.connection.DisconnectedEvent
import vpn.connection.Protocol

/**
 * Several bound function references share this class; [functionId] selects which one is invoked.
 */
class EventDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val functionId: Int) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {

        when(functionId){

            0 -> {

                val status = p1 as ConnectionEvent
                val self = receiver as VpnConnectManager

                VpnConnectManager.logVpn(">>> proceed/manager(${status::class.simpleName})")
                VpnConnectManager.logBanner("Proceed Connection Status", LogLevel.INFO, "New Status = ${status::class.simpleName}")

                // Any job left from an earlier event is cancelled first, so an older disconnect
                // sequence cannot keep running after a newer status arrives.
                self.pendingConnection?.cancel()

                if (status is DisconnectedEvent) {

                    // A disconnect is not published directly: a state machine runs in
                    // disconnectScope, and its job is kept so the next event can cancel it.
                    self.pendingConnection = self.disconnectScope.launch(
                        block = { CoroutineStateMachine(status, self, 12)(this) }
                    )

                    VpnConnectManager.logVpn("<<< proceed/manager(${status::class.simpleName})")

                } else {

                    if (status is ConnectingEvent) {

                        // A connecting event is only logged as unexpected here; it still falls
                        // through and is published like any other status.
                        VpnConnectManager.logVpn("\u26a0\ufe0f WARNING: received Connecting in direct status publish")

                    }

                    VpnConnectManager.logVpn("#status = ${status::class.simpleName}")

                    self.connectionStatus.value = status

                    VpnConnectManager.logVpn("<<< proceed(${status::class.simpleName})")
                }
            }

            1 -> {

                val updatedServers = p1 as List<ApiResponse>
                val self = receiver as ServerListViewModel

                val serverItems = updatedServers.map { apiServer ->

                    val serverName = apiServer.name
                    val serverIp = apiServer.ip
                    // Load picks the signal icon: 70 or less is green, 71 to 90 is yellow, and
                    // above 90 is red, so a load of 85 gives yellow.
                    val signalIcon = when {

                        apiServer.load <= 70 -> R.drawable.ic_signal_green
                        apiServer.load <= 90 -> R.drawable.ic_signal_yellow
                        else -> R.drawable.ic_signal_red
                    }
                    // Only the resource name is built here, so a flag code of us gives flag_us,
                    // kept as a string rather than a resource id.
                    val flagResId = "flag_${apiServer.flagCode}"
                    val isFavorite = apiServer.favorite

                    val tier = when (apiServer.tier) {
                        ApiTier.PREMIUM -> VisibilityType.Premium
                        ApiTier.PUBLIC -> VisibilityType.Public
                    }
                    // Categories other than the four listed map to null, leaving the server
                    // without a type.
                    val category = when (apiServer.category) {
                        ApiCategory.Streaming -> ServerType.Streaming
                        ApiCategory.Gaming -> ServerType.Gaming
                        ApiCategory.Torrenting -> ServerType.Torrenting
                        ApiCategory.DoubleVpn -> ServerType.DoubleVpn
                        else -> null
                    }

                    Server(
                        serverName,
                        serverIp,
                        signalIcon,
                        flagResId,
                        isFavorite,
                        tier,
                        category
                    )

                }.sortedBy(Server::name)

                // Items are sorted by name, then turned into a persistent list before being stored
                // in allServers.
                val persistentItems = serverItems.toPersistentList()

                self.updateState { copy(allServers = ServerCollection(persistentItems)) }
                // Filtered servers are recomputed only after allServers is replaced, so the
                // filters work on the new list.
                self.refreshFilteredServers()

            }

            2 -> {

                val settings = p1 as Settings
                val self = receiver as MainViewModel

                self.updateState { copy(domainHolder = DomainHolder(settings)) }

            }

            // Cases 3 through else each overwrite one field of the receiver's state via copy,
            // leaving the other fields unchanged.
            3 -> {

                val response = p1 as ApiResponse
                val self = receiver as ConnectionManager

                self.updateState { copy(dumpedResponse=response) }

            }

            4 -> {

                val protocol = p1 as Protocol
                val self = receiver as ConnectionManager

                self.updateState { copy(dumpedProtocol=protocol) }

            }

            5 -> {


                val body = p1 as ApiResponseBody
                val self = receiver as ConnectionManager

                self.updateState { copy(dumpedBody=body) }
            }

            else -> {


                val config = p1 as ConnectionConfigState
                val self = receiver as ConnectionManager

                self.updateState { copy(dumpedConfigState=config) }

            }
        }
        // Every branch falls through to here, so the caller always receives Unit.
        return Unit
    }
}
