/*
 * Coordinates a VPN connection. User actions enter through performAction2, and statuses reported
 * by the VPN manager enter through proceed2. Every status shown to observers passes through
 * updateStatusFlow into connectionStatus, while failures go out on connectionEvents.
 * performAction2 records the action as lastAction, cancels pending jobs, and then either
 * disconnects or starts connect2, which fetches the global config, resolves a server config and
 * calls vpnManager.connect. When the manager later reports Disconnected, proceed2 reads lastAction
 * to decide whether to retry with the next protocol, reconnect after a server or IP change, or
 * publish the disconnect. lastAction, connectionTimeoutJob and changeServerJob are shared by these
 * paths and written from several coroutine contexts.
 */
package app.lambdas

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cache.ServerCacheRepository
import config.ServerRepository
import events.ValueEmitter
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import network.ServerException
import settings.AppConfigStore
import util.logDebug
import vpn.connection.AppPreset
import vpn.connection.AuthFailedErrorEvent
import vpn.connection.AuthFailedEvent
import vpn.connection.CancelAction
import vpn.connection.ChangeIpAction
import vpn.connection.ChangeServerAction
import vpn.connection.ConnectAction
import vpn.connection.ConnectedEvent
import vpn.connection.ConnectingEvent
import vpn.connection.ConnectionBatch
import vpn.connection.NullState
import vpn.connection.ConnectionEvent
import vpn.connection.DisconnectAction
import vpn.connection.DisconnectedEvent
import vpn.connection.DisconnectingEvent
import vpn.connection.NoProtocolsLeftEvent
import vpn.connection.ServerDisconnectedEvent
import vpn.connection.ServerErrorEvent
import vpn.connection.SingletonWrapper
import vpn.connection.ActionVisibility
import app.bootstrap.BootstrapTask

/**
 * Keeps only the last action and two job handles as its own state; the manager, repositories and
 * settings are injected, and constructing an instance immediately starts observing the manager's
 * status flow.
 */
class VpnInteractor(
    private val vpnManager: VpnConnectManager,        // Underlying VPN connection manager
    private val configRepository: ServerCacheRepository,       // Stores and fetches server configs
    private val protocolSwitcher: ValueEmitter, // Supplies fallback protocols for reconnect attempts
    private val globalConfigProvider: ServerRepository,   // Provides the global config
    private val appSettings: AppConfigStore
) {

    companion object {
        /**
         * Every message from this class goes out under one fixed tag, so filtering on it shows the
         * whole connect and status trace.
         */
        @JvmStatic fun log(msg: String) = logDebug("VPN_LIB", msg)

        /**
         * Builds one multi-line log entry: a header with the level's icon on both sides of the
         * title, each given line with a leading marker, and a closing line. trimIndent then drops
         * the blank first line and the trailing whitespace-only line.
         */
        internal fun logSection(title: String, type: LogLevel, vararg lines: String) {
            // As a when expression without else it must cover every LogLevel value, so a new level
            // needs its icon here.
            val icon = when (type) {
                LogLevel.INFO -> "ℹ\uFE0F"
                LogLevel.SUCCESS -> "✅"
                LogLevel.ERROR -> "❌"
                LogLevel.IMPORTANT -> "\uD83D\uDD36"
            }
            val header = "$icon $title $icon"
            log(
                ("\n\u250c\u2500\u2500\u2500\u2500\u2500 $header \u2500\u2500\u2500\u2500\u2500\n" +
                    lines.joinToString("\n") { "\u2502 $it" } +
                    "\n\u2514" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500" +
                    "\n        ").trimIndent()
            )
        }

        /**
         * Logs a throwable's class name, its message and its cause's message. The cause shows "-"
         * when there is no cause or the cause has no message, while a null message or an anonymous
         * class prints as null.
         */
        internal fun logError(title: String, e: Throwable) {
            val exceptionType = e::class.simpleName
            val exceptionMessage = e.message
            val exceptionCause = e.cause?.message ?: "-"
            log(
                ("\n        \u274c \u250c\u2500\u2500\u2500\u2500\u2500 $title \u2500\u2500\u2500\u2500\u2500" +
                    "\n        \u274c \u2502 Type = $exceptionType" +
                    "\n        \u274c \u2502 Message = $exceptionMessage" +
                    "\n        \u274c \u2502 Cause = $exceptionCause" +
                    "\n        \u274c \u2514" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500\u2500" +
                    "\u2500\u2500\u2500\u2500" +
                    "\n        ").trimIndent()
            )
        }
    }

    /**
     * Handle of the coroutine started after each connect attempt. Any new action and any status
     * other than Connecting cancels it, so it only runs while a connect is pending.
     */
    @Volatile internal var connectionTimeoutJob: Job? = null
    /**
     * Set when proceed2 launches the reconnect that follows a server or IP change. The next
     * performAction2 cancels it, unless that call runs inside this very job.
     */
    @Volatile private var changeServerJob: Job? = null  // Job tracker for the change server / change IP flow
    /**
     * SupervisorJob keeps one failed child from cancelling the status observer or other work, and
     * the handler logs anything left uncaught.
     */
    internal val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            logError("VpnInteractor scope", throwable)
        }
    )
    /**
     * The published status. Inside this class it is written only by updateStatusFlow, so every
     * value has passed its checks. It starts as a Disconnected event with no protocol.
     */
    val connectionStatus = MutableStateFlow<ConnectionEvent>(DisconnectedEvent(null))
    /**
     * Failure events for collectors. With no replay, an event emitted while nobody collects is
     * dropped. The extra buffer lets emit return without suspending while up to 64 events wait for
     * slow collectors.
     */
    val connectionEvents = MutableSharedFlow<Throwable>(extraBufferCapacity = 64)
    /**
     * Decides how proceed2 reacts to a later Disconnected and whether updateStatusFlow accepts a
     * Connecting status. After the first action it is only ever replaced, never cleared.
     */
    @Volatile private var lastAction: SingletonWrapper? = null
    /**
     * Each of these two scopes runs on its own dedicated thread. Timeout watchers therefore run
     * one after another on one thread, and reconnects after server or IP changes run on the other.
     */
    private val connectScope = CoroutineScope(newSingleThreadContext("single_thread_1"))
    private val monitorScope = CoroutineScope(newSingleThreadContext("single_thread_2"))

    init {
        logSection(
            title = "VpnInteractor Initialized",
            type = LogLevel.INFO,
            "Launching statusFlow observer"
        )
        // Statuses are collected one at a time, and proceed2 may suspend for a whole connect.
        // Because a StateFlow keeps only its latest value, statuses that are replaced during that
        // time never reach proceed2.
        vpnManager.connectionStatus.asStateFlow()
            .distinctUntilChanged { old, new -> old == new }
            .flowOn(Dispatchers.IO)
            .onEach { proceed2(it) }
            .catch { logError("statusFlow observer", it) }
            .launchIn(scope)
    }

    // Reacts to status changes reported by the VPN manager.
    suspend fun proceed2(status: ConnectionEvent) {
        log(">>> proceed($status)")

        logSection(
            title = "proceedConnectionStatus",
            type = LogLevel.IMPORTANT,
            "Status = $status",
            "LastAction = ${lastAction?.actionName() ?: "null"}",
            "connectionId = ${status.connectionId}"
        )

        // A Connecting report means the attempt is still in progress, so the timeout watcher keeps
        // running. Any other status ends the pending attempt and its watcher.
        if (status !is ConnectingEvent) {
            connectionTimeoutJob?.cancel()
            log("Canceled connectionTimeoutJob in response to status change → ${connectionTimeoutJob != null}")
        }

        when (status) {
            is ConnectedEvent, is ConnectingEvent -> {
                log("Updating statusFlow to ${status::class.simpleName}")
                // Connected or Connecting from the manager is passed on, subject to the checks in
                // updateStatusFlow.
                updateStatusFlow(status, "statusFlow → Normal propagation")
            }

            is DisconnectedEvent -> {
                // Read once, so every branch below works on the same value even if another
                // coroutine replaces lastAction meanwhile.
                val action = lastAction
                log("Disconnected → LastAction: ${action?.actionName() ?: "null"}")
                when (action) {
                    is ConnectAction -> {
                        // A disconnect while a plain connect is the last action counts as a failed
                        // attempt. As long as the queue reports another protocol after
                        // startProtocol, the same action object is retried with the next protocol
                        // through performAction2, which repeats the internet check and starts a
                        // new timeout watcher.
                        if (protocolSwitcher.protocolQueue.hasNext(action.startProtocol)) {
                            // A disconnect without a protocol stops here without a retry and
                            // without updating connectionStatus, so the previously published
                            // status stays.
                            if (status.protocol == null) {
                                log("#status update: status.protocol == null - NO RE-CONNECT")
                                return
                            }
                            val nextProtocol = protocolSwitcher.protocolQueue.next()
                            logSection(
                                "Protocol Switching", LogLevel.IMPORTANT,
                                "From = ${action.protocol.name}",
                                "To = ${nextProtocol.name}"
                            )
                            // Changes the shared action object itself, so lastAction and any later
                            // retry continue from the new protocol.
                            action.protocol = nextProtocol
                            protocolSwitcher.emit(nextProtocol)
                            log("#action → performAction(RETRY_CONNECT)")
                            performAction2(action)
                        } else {
                            log("#status update: Disconnected (no protocols)")
                            logSection(
                                "Protocol Exhausted",
                                LogLevel.ERROR,
                                "No protocols left to try → Sending error and disconnecting"
                            )
                            // Rebuilt from the reported event's id, time and protocol. The status
                            // is published before NoProtocolsLeftEvent, so collectors of both
                            // flows see the disconnect first.
                            updateStatusFlow(
                                DisconnectedEvent(status.connectionId, status.updatedAt, status.protocol),
                                "Disconnected → No protocols left"
                            )
                            connectionEvents.emit(NoProtocolsLeftEvent())
                        }
                    }

                    is ChangeServerAction -> {
                        // The disconnect that performAction2 requested for the server change has
                        // finished, so the new server is connected now. Running this on
                        // monitorScope lets this status handler return instead of suspending
                        // through the whole connect.
                        changeServerJob = monitorScope.launch { performAction2(action.toConnectAction()) }
                    }

                    is ChangeIpAction -> {
                        // lastAction is read again when the coroutine runs; if another action has
                        // replaced it, the cast yields null and no reconnect happens. The protocol
                        // from the reported event is handed to the new connect action.
                        changeServerJob = monitorScope.launch {
                            (lastAction as? ChangeIpAction)?.let { performAction2(it.toConnectAction(status.protocol)) }
                        }
                    }

                    is DisconnectAction, is CancelAction -> {
                        // This disconnect was requested, so it is published unchanged.
                        log("Disconnected after ${action.actionName()} → updating flow")
                        updateStatusFlow(
                            status,
                            "Disconnected → Action = ${action.actionName()}"
                        )
                    }

                    // With no recorded action, only a log entry is written and connectionStatus
                    // keeps its previous value.
                    null -> {
                        logSection(
                            title = "Unknown LastAction",
                            type = LogLevel.ERROR,
                            "lastAction is null → Treating as clean disconnect"
                        )
                    }
                }
            }

            is DisconnectingEvent -> {
                log("Status = Disconnecting → Triggering VpnAction.Disconnect")
                // Routing this through performAction2 also sets lastAction to DisconnectAction, so
                // the Disconnected that follows is published by the branch above.
                performAction2(DisconnectAction.INSTANCE)
            }

            is AuthFailedEvent -> {
                log("AuthFailed received → Handling fallback or error")
                // If the config flow is empty, globalConfig is null and its preset does not equal
                // NetProxy, so the protocol fallback below runs.
                val globalConfig = globalConfigProvider.getGlobalConfig().firstOrNull()
                if (globalConfig?.preset != AppPreset.NetProxy) {
                    val action = lastAction as? ConnectAction
                    if (action == null) {
                        log("#action → Disconnect (auth fail, no connectAction)")
                        performAction2(DisconnectAction.INSTANCE)
                    } else {
                        // Unlike the Disconnected retry, this advances the queue without checking
                        // hasNext and calls connect2 directly. As a result, lastAction stays the
                        // same, pending jobs are not cancelled, no internet check runs and no new
                        // timeout watcher starts.
                        val nextProtocol = protocolSwitcher.protocolQueue.next()
                        logSection(
                            "Protocol Switching after AuthFailed", LogLevel.IMPORTANT,
                            "From = ${action.protocol.name}",
                            "To = ${nextProtocol.name}"
                        )
                        action.protocol = nextProtocol
                        protocolSwitcher.emit(nextProtocol)
                        log("#action → connect()")
                        connect2(action)
                    }
                } else {
                    // With the NetProxy preset, an auth failure is reported as
                    // AuthFailedErrorEvent before the disconnect, and no protocol switch is tried.
                    log("#action → Disconnect (NetProxy + AuthFail)")
                    logSection("AuthFailed on NetProxy", LogLevel.ERROR, "Disconnecting immediately")
                    connectionEvents.emit(AuthFailedErrorEvent())
                    performAction2(DisconnectAction.INSTANCE)
                }
            }

            is ServerDisconnectedEvent -> {
                log("ChangeServerDisconnected → Performing VpnAction.Disconnect")
                // A disconnect started by the server is handled the same way as a user disconnect.
                performAction2(DisconnectAction.INSTANCE)
            }
        }

        log("<<< proceed($status)")
    }

    //  Main connect flow
    suspend fun connect2(action: ConnectAction) {
        // Runs in three stages, and a failure in any of them ends the attempt with a Disconnected
        // status: read the global config, resolve a server config, then hand both to
        // vpnManager.connect. It neither sets lastAction nor starts the timeout watcher;
        // performAction2 does both around it.
        log(">>> connect(${action.server.name})")

        logSection(
            "connect(action)", LogLevel.IMPORTANT,
            "Server = ${action.server.name} (-1)",
            "Protocol = ${action.protocol.name}",
            "ChangeIp = ${action.changeIp}",
            "ExternalConfig = ${action.externalConfig::class.simpleName}"
        )

        log("#get globalConfig")

        // runCatching turns a throwing config flow into a null result, so both a failure and an
        // empty flow take the abort path below.
        val globalConfigResult = runCatching {
            globalConfigProvider.getGlobalConfig().firstOrNull()
        }
        globalConfigResult.exceptionOrNull()?.let { logError("Failed to fetch global config", it) }
        val globalConfig = globalConfigResult.getOrNull()

        if (globalConfig == null) {
            logSection(
                "Abort",
                LogLevel.ERROR,
                "globalConfig is null → Abort connect"
            )
            // This runs before this method publishes Connecting, and the Disconnected event it
            // publishes carries no protocol.
            updateStatusFlow(
                DisconnectedEvent(null),
                "connect(...) → GlobalConfig is null"
            )
            log("<<< connect(${action.server.name})")
            return
        }

        log("#status Connecting (starting connection)")
        // Connecting is published only once the global config is known.
        updateStatusFlow(
            ConnectingEvent(action.protocol),
            "connect(...) → Connection triggered"
        )

        logSection(
            "GlobalConfig Loaded", LogLevel.INFO,
            "AppName = ${globalConfig.appName}",
            "Preset = ${globalConfig.preset}",
            "isPremium = ${globalConfig.isPremium}",
            "Geo = ${globalConfig.geo}",
            "Token = ${globalConfig.token != null}",
            "Exclusions = ${globalConfig.exclusions?.size ?: 0} apps",
            "ConnectionRoute = ${globalConfig.connectionRoute}",
            "V2Ray URL = ${globalConfig.v2RayUrl}"
        )

        // Any exception while resolving the config is caught below and ends the attempt; otherwise
        // the result is the config passed to vpnManager.connect.
        val serverConfig = try {
            when (val config = action.externalConfig) {
                is NullState -> {
                    // On an IP change, the node id of the server saved in the repository goes with
                    // the request; on a plain connect, null is sent.
                    val previousNodeId = if (action.changeIp) {
                        val nodeId = configRepository.getSavedServer().firstOrNull()?.nodeId
                        log("Previous NodeId for IP change: $nodeId")
                        nodeId
                    } else {
                        null
                    }
                    configRepository.remote.api.getServerConfig(
                        globalConfig.preset,
                        action.protocol,
                        action.server.id,
                        previousNodeId,
                        -1L
                    )
                }

                is ConnectionBatch -> {
                    log("Parsing external config from ${config::class.simpleName}")
                    val pool = config.items
                    // An empty batch throws here and ends in the generic failure path, as does any
                    // config type not handled in this when.
                    if (pool.isEmpty()) {
                        throw NoSuchElementException("pool is empty")
                    }
                    // Picks one entry uniformly at random; with three items, nextInt(3) returns 0,
                    // 1 or 2. The pick is saved through the repository before it is used.
                    val picked = pool[SecureRandom().nextInt(pool.size)]
                    log("Saving parsed config to local storage")
                    configRepository.saveServer(picked)
                    log("External config saved")
                    picked
                }
                // ResourceBase is open to other subtypes; any other one fails like an empty pool.
                else -> throw IllegalArgumentException("unknown external config ${config::class.simpleName}")
            }
        } catch (e: Exception) {
            logError("Failed to prepare connection config", e)
            log("#status Disconnected (config error)")
            // Errors other than ServerException are forwarded as they are, and the Disconnected
            // status keeps the attempt's protocol. A ServerException is instead replaced by a
            // generic ServerErrorEvent, and the status carries no protocol.
            if (e !is ServerException) {
                updateStatusFlow(
                    DisconnectedEvent(action.protocol),
                    "connect(...) → Failed to prepare connection config"
                )
                connectionEvents.emit(e)
                log("<<< connect(${action.server.name})")
                return
            }
            logSection("Server Error", LogLevel.ERROR, "Server Error Detected")
            connectionEvents.emit(ServerErrorEvent("Server Error"))
            log("#status Disconnected (Server Error)")
            updateStatusFlow(DisconnectedEvent(null), "Connect → Server Error")
            log("<<< performAction(connect)")
            return
        }

        logSection(
            "Prepared Config", LogLevel.INFO,
            "nodeId = ${serverConfig.nodeId}",
            "host = ${serverConfig.host}",
            "ipAddress = ${serverConfig.ipAddress}",
            "city = ${serverConfig.city}",
            "ovpnTcpPort = ${serverConfig.ovpnTcpPort}",
            "ovpnUdpPort = ${serverConfig.ovpnUdpPort}",
            "proxyPort = ${serverConfig.proxyPort}",
            "ssPort = ${serverConfig.ssPort}"
        )

        // Maps the preset to the visibility whose key is passed to the manager; for example,
        // Planet gives VISIBLE, Lite gives VISIBLE_PREMIUM and the other four presets give
        // NOT_VISIBLE. As a when expression without else it must list every preset, so a new
        // preset needs a row here.
        val visibility = when (globalConfig.preset) {
            AppPreset.Vpnly, AppPreset.Mars, AppPreset.Astro, AppPreset.NetProxy -> ActionVisibility.NOT_VISIBLE
            AppPreset.Planet -> ActionVisibility.VISIBLE
            AppPreset.Lite -> ActionVisibility.VISIBLE_PREMIUM
        }
        logSection(
            "Visibility Selected", LogLevel.INFO,
            "AppPreset = ${globalConfig.preset}",
            "Resolved = ${visibility.name}"
        )

        logSection(
            "Calling connectVpn(...)", LogLevel.IMPORTANT,
            "AppName = ${globalConfig.appName}",
            "ExcludeList = ${globalConfig.exclusions?.size ?: 0} apps",
            "Protocol = ${action.protocol.name}",
            "Visibility = ${visibility.name}",
            "DisconnectIn = ${action.disconnectIn} ms"
        )
        log("#connectVpn.start")

        // A throw from vpnManager.connect is caught and reported as a Disconnected status plus a
        // connectionEvents entry, instead of propagating to performAction2 or proceed2. Success
        // here only means the call returned; Connected reports arrive later from the manager's
        // status flow through proceed2.
        val connectResult = runCatching {
            vpnManager.connect(
                serverConfig,
                action.server,
                globalConfig.exclusions,
                action.protocol,
                globalConfig.appName,
                globalConfig.v2RayUrl,
                globalConfig.v2RayUrlDup,
                action.disconnectIn,
                globalConfig.isPremium,
                visibility.key
            )
        }
        connectResult.onSuccess {
            log("#vpn connect triggered")
            logSection("VPN Connection Triggered", LogLevel.SUCCESS, "Connection started successfully")
        }
        val connectError = connectResult.exceptionOrNull()
        if (connectError != null) {
            logError("connectVpn failed", connectError)
            log("#status Disconnected (connectVpn failed)")
            updateStatusFlow(
                DisconnectedEvent(action.protocol),
                "connect(...) → connectVpn failed"
            )
            connectionEvents.emit(connectError)
        }

        log("<<< connect(${action.server.name})")
    }

    /**
     * The single entry point for every action. It records the action, cancels the pending
     * reconnect and timeout jobs, then dispatches. Cancel stops the VPN only if a service is
     * alive; Disconnect publishes Disconnecting and stops the VPN. Server and IP changes publish
     * Connecting and stop the VPN, so proceed2 reconnects on the resulting Disconnected. Connect
     * checks the network before calling connect2.
     */
    suspend fun performAction2(action: SingletonWrapper) {
        log(">>> performAction(${action.actionName()})")

        // Only the three actions that carry a server have a server and protocol to log; all others
        // log "-".
        val server = when (action) {
            is ConnectAction -> action.server.name
            is ChangeServerAction -> action.server.name
            is ChangeIpAction -> action.server.name
            else -> "-"
        }
        val protocol = when (action) {
            is ConnectAction -> action.protocol.name
            is ChangeServerAction -> action.protocol.name
            is ChangeIpAction -> action.protocol.name
            else -> "-"
        }
        logSection(
            "performAction", LogLevel.IMPORTANT,
            "Action = ${action.actionName()}",
            "Type = ${action::class.simpleName}",
            "Server = $server",
            "Protocol = $protocol",
            "ExtraTime = -"
        )

        // Must be set before any status update below. updateStatusFlow rejects a Connecting status
        // while lastAction is null, and proceed2 reads this value when the coming Disconnected
        // arrives.
        lastAction = action
        // Cancel any pending jobs before executing a new action (not the reconnect that runs this
        // action itself)
        changeServerJob?.takeIf { it != kotlinx.coroutines.currentCoroutineContext()[Job] }?.cancel()
        log("Canceled changeServerOrIpStartConnectionJob → ${changeServerJob != null}")

        // Always cancelled, because the connect branch below starts a fresh watcher.
        connectionTimeoutJob?.cancel()
        log("Canceled connectionTimeoutJob → ${connectionTimeoutJob != null}")

        log("Cleared previous jobs before executing new action")

        when (action) {
            is CancelAction -> {
                log("Action: Cancel → Check for active VPN service")

                // If no service is running, nothing would be stopped and no Disconnected would
                // arrive, so the status is published directly instead.
                if (vpnManager.isAnyServiceAlive()) {
                    log("#disconnect from Cancel")
                    vpnManager.disconnectVpn2()
                } else {
                    log("#status Disconnected (no service)")
                    updateStatusFlow(DisconnectedEvent(null), "Cancel → No active VPN service")
                }
            }

            is DisconnectAction -> {
                log("Action: Disconnect → Updating status to Disconnecting")
                log("#status Disconnecting")
                // Built with 0, the current time and no protocol. The Disconnected that the
                // manager reports afterwards is published by the DisconnectAction branch in
                // proceed2.
                updateStatusFlow(
                    DisconnectingEvent(
                        0,
                        System.currentTimeMillis(),
                        null
                    ), "Manual disconnect requested"
                )
                log("#disconnect from Disconnect")
                vpnManager.disconnectVpn2()
            }

            is ChangeServerAction, is ChangeIpAction -> {
                log("Action: ${action.actionName()} → Disconnecting current VPN")
                log("#status Connecting (prepare reconnect)")
                // Connecting with no protocol keeps observers in a connecting state across the
                // disconnect. It passes verification because lastAction was already set above.
                updateStatusFlow(
                    ConnectingEvent(null),
                    "${action.actionName()} → Prepare reconnect"
                )
                log("#disconnect from ${action.actionName()}")
                vpnManager.disconnectVpn2()
            }

            is ConnectAction -> {
                log("Action: Connect → Check Internet + Start Connection")
                // Only cellular, Wi-Fi and Ethernet transports count as having internet. Any other
                // transport, or a null service, network or capabilities along the chain, gives
                // false.
                val cm = appSettings.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val active = cm?.activeNetwork
                val caps = cm?.getNetworkCapabilities(active)
                val hasNet = caps?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            logDebug("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                            true
                        }

                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            logDebug("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                            true
                        }

                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            logDebug("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                            true
                        }

                        else -> false
                    }
                } ?: false

                if (hasNet) {
                    log("#status Connecting (internet OK)")
                    updateStatusFlow(
                        ConnectingEvent(action.protocol),
                        "Connect → Internet available"
                    )
                    log("#connect → connect() start")
                    // connect2 is awaited first, so the watcher starts only after it returns, even
                    // when connect2 has already published Disconnected.
                    connect2(action)
                    // Watches the pending connection until the status moves on
                    connectionTimeoutJob = connectScope.launch { awaitConnectionTimeout() }
                } else {
                    // Without a network the attempt ends before connect2: the error goes out as
                    // ServerErrorEvent, and the status becomes Disconnected with the requested
                    // protocol.
                    logSection(
                        "Connection Error",
                        LogLevel.ERROR,
                        "No Internet Connection Detected"
                    )
                    connectionEvents.emit(
                        ServerErrorEvent("No Internet Connection")
                    )

                    log("#status Disconnected (no internet)")
                    updateStatusFlow(
                        DisconnectedEvent(action.protocol),
                        "Connect → No Internet Connection"
                    )
                    log("<<< performAction(connect)")
                    return
                }
            }
        }

        log("<<< performAction(${action.actionName()})")
    }

    // Waits 10 s and disconnects when the connect has not moved on by then (BootstrapTask kind 8).
    internal suspend fun awaitConnectionTimeout() {
        // Runs on connectScope under connectionTimeoutJob, so proceed2 and performAction2 can
        // cancel it.
        BootstrapTask(8, this).run()
    }

    /**
     * The last checkpoint before a status is published. Connected is kept only if the check below
     * passes, Connecting only if lastAction is set, and every other status passes unchanged. It
     * does not suspend, so any of the scopes can call it.
     */
    fun updateStatusFlow(status: ConnectionEvent, reason: String) {
        logSection(
            title = "updateStatusFlow",
            type = LogLevel.IMPORTANT,
            "Status = ${status::class.simpleName}",
            "Reason = $reason"
        )
        log(">>> verify($status)")

        // These four values are read only for the log entries below.
        val connectionState = status.flags
        val connectionId = status.connectionId
        val updatedAt = status.updatedAt
        val protocol = status.protocol

        val finalStatus = when (status) {
            is ConnectedEvent -> {
                // When this check returns false, the reported Connected is replaced by a
                // Disconnected built from its protocol alone.
                if (com.bumptech.glide.c.hasVpnInterface()) {
                    logSection(
                        title = "Connected Status Verified",
                        type = LogLevel.INFO,
                        "DeviceVpnConnectionChecker = true",
                        "Status = Connected",
                        "connectionState = $connectionState",
                        "connectionId = $connectionId",
                        "updatedAt = $updatedAt",
                        "protocol = $protocol"
                    )
                    status
                } else {
                    logSection(
                        title = "VPN Connected Status Invalid",
                        type = LogLevel.ERROR,
                        "DeviceVpnConnectionChecker = false",
                        "Expected Connected, but VPN not connected",
                        "Forcing status = Disconnected()",
                        "connectionState = $connectionState",
                        "connectionId = $connectionId",
                        "updatedAt = $updatedAt",
                        "protocol = $protocol"
                    )
                    DisconnectedEvent(protocol)
                }
            }

            is ConnectingEvent -> {
                val action = lastAction
                // lastAction is null only before the first action, so a Connecting report at that
                // point becomes Disconnected with the reported protocol.
                if (action == null) {
                    logSection(
                        title = "Connecting Status Fallback",
                        type = LogLevel.ERROR,
                        "Received Connecting, but lastAction is null",
                        "Forcing status = Disconnected()",
                        "connectionState = $connectionState",
                        "connectionId = $connectionId",
                        "updatedAt = $updatedAt",
                        "protocol = $protocol"
                    )
                    DisconnectedEvent(protocol)
                } else {
                    logSection(
                        title = "Connecting Status Verified", type = LogLevel.INFO,
                        "lastAction = ${action.actionName()}",
                        "Status = Connecting",
                        "connectionState = $connectionState",
                        "connectionId = $connectionId",
                        "updatedAt = $updatedAt",
                        "protocol = $protocol"
                    )
                    status
                }
            }

            else -> {
                logSection(
                    title = "Passing Status As-Is", type = LogLevel.INFO,
                    "Status = ${status::class.simpleName}",
                    "connectionState = $connectionState",
                    "connectionId = $connectionId",
                    "updatedAt = $updatedAt",
                    "protocol = $protocol"
                )
                status
            }
        }

        log("<<< verify($status) → ${finalStatus::class.simpleName}")
        // A StateFlow ignores a value equal to its current one, so collectors see no repeat when
        // an equal status is published twice.
        connectionStatus.value = finalStatus
    }
}
