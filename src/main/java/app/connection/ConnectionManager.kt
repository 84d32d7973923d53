package app.connection

import adconfig.AdConfigurator
import analytics.AnalyticsRepository
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.cache.ServerCacheRepository
import app.ads.impl.BannerLoadContinuation
import app.ads.locator.AdServiceLocator
import app.geo.Timezone
import app.lambdas.VpnInteractor
import app.navigation.ActivityNavigator
import app.notification.NotificationManager
import app.popup.PopupResolver
import app.ads.AdUnitIds
import billing.BillingRepository
import com.free.vpn.uikit.R
import config.ServerRepository
import events.ValueEmitter
import feedback.FeedbackPopupInteractor
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import app.settings.UserPreferencesStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import localization.LocalizationManager
import navigation.BaseViewModel
import navigation.PushCommand
import navigation.ToIntentCommand
import result.DefaultResult
import serverdata.ApiResponse
import serverdata.ApiTier
import result.HomeStateHolder
import ui.MessageEvent
import app.usecase.DefaultUseCase
import servers.toConnectionServer
import vpn.connection.ChangeIpAction
import vpn.connection.ChangeServerAction
import vpn.connection.ConnectedState
import vpn.connection.ConnectingState
import vpn.connection.DisconnectedState
import vpn.connection.DisconnectingState
import vpn.connection.ServerDisconnectedState

/**
 * The home screen's view model: it follows the VPN connection, turns the screen's [HomeEvent]s
 * into connect, disconnect, navigation and dialog changes, and runs the session timer.
 * Built by app.di3.KoinModuleDefinition case 1.
 */
class ConnectionManager(
    val localizationManager: LocalizationManager,
    val feedbackRepository: FeedbackPopupInteractor,
    val adServiceLocator: AdServiceLocator,
    val popupResolver: PopupResolver,
    val apiKeyRepository: ApiKeyRepository,
    val serverListUseCase: VpnInteractor,
    val valueEmitter: ValueEmitter,
    val adUnitIds: AdUnitIds,
    val serverCacheRepository: ServerCacheRepository,
    val activityNavigator: ActivityNavigator,
    val serverRepository: ServerRepository,
    val analyticsRepository: AnalyticsRepository,
    val notificationManager: NotificationManager,
    val defaultUseCase: DefaultUseCase,
    val billingClient: BillingRepository,
    val adConfigurator: AdConfigurator,
    val purchaseRepository: BillingRepository,
) : BaseViewModel<HomeState, HomeEvent>(DefaultResult(HomeState())) {

    /** The home state as the screen and the tasks read it. */
    val uiState: StateFlow<HomeStateHolder<HomeState>> get() = readOnlyState

    /** Runs the VPN actions (connect, disconnect, cancel, change IP). */
    val vpnController: VpnInteractor get() = serverListUseCase

    /** Where the selected protocol is read. */
    val protocolProvider = ProtocolProvider(valueEmitter)

    /** The current locale and the session length of a connection. */
    val appConfig: HomeAppConfig get() = HomeAppConfig(HomeSettings(Locale.getDefault()), SESSION_LENGTH_MS)

    /** Finds the backend popup to show. */
    val popupRepository: PopupResolver get() = popupResolver

    /** Decides whether the rate prompt may show and keeps its answers. */
    val feedbackUseCase = FeedbackUseCase(feedbackRepository)

    /** The commentary text, by default the selected server's name. */
    val commentaryUseCase = CommentaryUseCase(billingClient.preferences, serverRepository::selectedServer)

    /** The user's country and launcher recommendations for the commentary. */
    val geoRepository = GeoRepository(popupResolver, adServiceLocator)

    private val messages = Channel<MessageEvent>(Channel.BUFFERED)

    /** One-shot messages the screen shows as a toast. */
    val messageFlow = messages.receiveAsFlow()

    private val sessionTimeState = MutableStateFlow(formatTime(SESSION_LENGTH_MS))

    /** The time left in the current session, as HH:MM:SS. */
    val sessionTime: StateFlow<String> = sessionTimeState.asStateFlow()

    private val timeLeftState = MutableStateFlow(SESSION_LENGTH_MS)

    /**
     * The time left of the session in milliseconds: the total time the app allows for one session
     * less the time used. 0 means the session has run out.
     */
    val totalAppTime: StateFlow<Long> = timeLeftState.asStateFlow()

    /** When the current connection was made (ConnectedState.updatedAt), 0 while not connected. */
    @Volatile
    private var connectedAt = 0L

    private var timerJob: Job? = null

    /** The device's time zone as the ad locator found it; null until it is known. */
    @Volatile
    var timezone: Timezone? = null

    init {
        // The connection status drives the button, the status row and the timer; a failure of the
        // status flow goes to the state as an error (ErrorForwardingCoroutine).
        launch(Dispatchers.IO) {
            apiKeyRepository.connectionState()
                .catch(ErrorForwardingCoroutine(this@ConnectionManager, null, 0) as suspend FlowCollector<vpn.connection.ConnectionState>.(Throwable) -> Unit)
                .collect { updateConnection(this@ConnectionManager, it) }
        }
        launch(Dispatchers.IO) { timezone = adServiceLocator.currentTimezone() }
        // While not connected, home shows where the device is seen: the stored geolocation.
        launch(Dispatchers.IO) {
            adServiceLocator.repository.storage.store.locationFlow().collect { geo ->
                if (geo != null) updateState { copy(protectionInfo = ProtectionInfo("flag_${geo.isoCode.lowercase()}", geo.country)) }
            }
        }
        // The stored settings at start: the recommended location ("last used" off) selects the
        // nearest public server; auto-connect, once the selected server is known, connects as
        // when the home is opened with auto-connect asked for.
        launch(Dispatchers.IO) {
            val settings = UserPreferencesStore(serverRepository.database.selectionDao()).load()
            if (!settings.lastUsed) {
                localizationManager.selectNearest()
            }
            if (settings.autoConnect) {
                val selected = serverRepository.selectedServer().first { it != null }
                uiState.first { it.value.selection.response?.id == selected?.id }
                handleEvent(HomeEvent.StartCommand)
            }
        }
        // The selected server: connect sends it, and the drop-down shows it.
        launch(Dispatchers.IO) {
            serverRepository.selectedServer().collect { response ->
                updateState {
                    copy(
                        selection = ServerSelection(response),
                        selectedServer = response?.let(::toSelectedServer),
                        city = response?.name ?: city,
                    )
                }
            }
        }
        // The banner's ad events (loaded, failed, clicked) set the banner status.
        launch(Dispatchers.IO) {
            adConfigurator.adComponent.adRepository.adsMetrics.collect { HomeEventHandler.AdsError(this@ConnectionManager, it).run() }
        }
        // VPN errors are logged and the two known failures are told to the user.
        launch(Dispatchers.IO) {
            vpnController.connectionEvents.collect {
                // No network at connect: the connectivity dialog leads to the network settings.
                if (it is vpn.connection.ServerErrorEvent && it.message == "No Internet Connection") {
                    updateState { copy(showConnectivityDialog = true) }
                }
                HomeEventHandler.VpnError(this@ConnectionManager, it).run()
            }
        }
    }

    /** Reports a message to the screen. */
    fun showMessage(message: MessageEvent) {
        launch(Dispatchers.Default) { messages.send(message) }
    }

    /** True when the device language is Russian. */
    fun isRuLocale(): Boolean = Locale.getDefault().isRu()

    /** Applies one of the home reducers (StateReducer, app.config4.ConfigBlock 24 and up) to the state. */
    fun setState(reducer: (Any?) -> Any?) {
        updateState { reducer(this) as HomeState }
    }

    override fun handleEvent(event: Any?) {
        when (event) {
            // The banner loads into the screen's container on the main thread; its status then
            // follows the ad repository (BannerLoadContinuation).
            is LoadBanner -> launch(Dispatchers.Main) {
                BannerLoadContinuation(this@ConnectionManager, event.viewGroup, event.width, event.height, 2).invoke(this)
            }
            HomeEvent.CloseBanner -> {
                adConfigurator.adComponent.adRepository.bannerController.cancelJob()
                updateState { copy(bannerStatus = app.ads.metrics.BannerStatus.Disabled) }
            }
            HomeEvent.StartCommand -> launch(Dispatchers.IO) {
                if (timezone == null) timezone = adServiceLocator.currentTimezone()
                // Auto-connect is skipped when both the language and the time zone are Russian.
                (ServiceControlCoroutine(this@ConnectionManager, null, 6) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
            HomeEvent.OnStart, ResumedEvent -> launch(Dispatchers.IO) {
                HomeTask.LoadPopup(this@ConnectionManager).run()
            }
            HomeEvent.OnContinue -> launch(Dispatchers.IO) {
                HomeTask.WaitForConnection(this@ConnectionManager).run()
            }
            // Back from the server list with another server: a live connection moves to it.
            HomeEvent.OnStop -> launch(Dispatchers.IO) {
                val status = uiState.value.value.connectionStatus
                if (status == ConnectionStatus.Connected || status == ConnectionStatus.Connecting) {
                    updateState { copy(connectionStatus = ConnectionStatus.DisconnectedChangeServer) }
                    forceConnect()
                }
            }
            HomeEvent.OnExitApp -> stopTimer()
            is HomeEvent.PopupButtonClicked -> {
                updateState { copy(alertPopup = null) }
                event.popup.url?.let { navigate(ToIntentCommand(Intent(Intent.ACTION_VIEW, Uri.parse(it)))) }
            }
            is ClosePopup -> updateState { copy(alertPopup = null) }
            HomeEvent.CancelClicked -> clearState(this)
            HomeEvent.NetworkSettings -> {
                updateState { copy(showConnectivityDialog = false) }
                navigate(ToIntentCommand(Intent(Settings.ACTION_WIRELESS_SETTINGS)))
            }
            HomeEvent.ProceedClicked -> updateState {
                copy(
                    requestNotificationPermission = showNotificationPermission,
                    showNotificationPermission = false,
                    showLocationPermission = false,
                )
            }
            HomeEvent.AppSettings -> {
                updateState { copy(showLocationPermission = false) }
                navigate(ToIntentCommand(Intent(Settings.ACTION_APPLICATION_SETTINGS)))
            }
            is HomeEvent.OnNotificationPermissionResult -> updateState { copy(requestNotificationPermission = false) }
            HomeEvent.CheckForUpdate -> launch(Dispatchers.IO) {
                val update = defaultUseCase.checkForUpdate()
                updateState { copy(appUpdate = update) }
            }
            HomeEvent.OnClickUpdate -> uiState.value.value.appUpdate?.storeUrl?.let {
                navigate(ToIntentCommand(Intent(Intent.ACTION_VIEW, Uri.parse(it))))
            }
            HomeEvent.CloseUpdate -> updateState { copy(updateSnackBarDismissed = true) }
            HomeEvent.CloseRate -> updateState(StateUpdate(9))
            is HomeEvent.OnZenModeChanged -> updateState { copy(isZenEnabled = event.enabled) }
            // The toggle reads the system's do-not-disturb state again on its own.
            HomeEvent.RefreshZenMode -> Unit
            HomeEvent.ZenModeClicked -> updateState { copy(isZenEnabled = !isZenEnabled) }
            HomeEvent.SplitTunnelingToggled -> updateState { copy(isSplitTunneling = !isSplitTunneling) }
            HomeEvent.NoLogToggled -> updateState { copy(isNoLogEnabled = !isNoLogEnabled) }
            HomeEvent.DismisServer -> updateState { copy(selectedServer = null, selection = ServerSelection()) }
            HomeEvent.OnSelectServer -> navigate(PushCommand("servers_screen_route"))
            is HomeEvent.ServerSelected -> {
                updateState { copy(city = event.city) }
                // A new server while connected reconnects to it.
                if (uiState.value.value.connectionStatus == ConnectionStatus.Connected) {
                    launch(Dispatchers.IO) { forceConnect() }
                }
            }
            HomeEvent.OnConnect -> launch(Dispatchers.IO) {
                when (uiState.value.value.connectionStatus) {
                    ConnectionStatus.Connected -> HomeTask.Disconnect(this@ConnectionManager).run()
                    ConnectionStatus.Connecting -> HomeTask.Cancel(this@ConnectionManager).run()
                    ConnectionStatus.Disconnecting -> Unit
                    else -> HomeTask.Connect(this@ConnectionManager).run()
                }
            }
            HomeEvent.ChangeIp -> launch(Dispatchers.IO) { forceConnect(changeIp = true) }
            HomeEvent.OnMenu -> navigate(PushCommand("menu_screen_route"))
            // Billing answers unpaid: the state stays free and the user is told so.
            HomeEvent.PremiumClicked, HomeEvent.GoPremium -> launch(Dispatchers.IO) {
                val premium = purchaseRepository.isPremium()
                updateState { copy(isPremium = premium) }
                if (!premium && event == HomeEvent.GoPremium && !billingClient.purchase()) {
                    showMessage(MessageEvent(R.string.alert_message_something_wrong))
                }
            }
            // No reward can be granted without a paid or rewarded entitlement.
            HomeEvent.ShowReward -> launch(Dispatchers.IO) {
                if (!billingClient.isPremium()) showMessage(MessageEvent(R.string.alert_message_something_wrong))
            }
            // Yes: the answer is stored and the store page opens.
            HomeEvent.PositiveFeedback -> launch(Dispatchers.IO) {
                updateState(StateUpdate(8))
                HomeTask.PositiveFeedbackActive(this@ConnectionManager).run()
            }
            // No: the answer is stored and the feedback screen asks why.
            HomeEvent.NegativeFeedback -> launch(Dispatchers.IO) {
                HomeTask.LoadFeedbackReasons(this@ConnectionManager).run()
                navigate(PushCommand("rate_screen_route"))
            }
            else -> Unit
        }
    }

    /** Connects with the selected server (nothing is sent without its server response). */
    suspend fun connect() {
        HomeLaunchTask.MakeConnectRequest(this).run()
    }

    /**
     * Connects again to the selected server. A live connection is handed to the VPN as a change of
     * server, or with [changeIp] as a change of IP (another node of the same server); the VPN
     * disconnects and reconnects by itself. Without a live connection this is a plain connect.
     */
    suspend fun forceConnect(changeIp: Boolean = false) {
        val state = uiState.value.value
        val response = state.selection.response
        if (state.connectionStatus == ConnectionStatus.Disconnected || state.connectionStatus == ConnectionStatus.Empty || response == null) {
            connect()
            return
        }
        val server = toConnectionServer(response)
        val protocol = valueEmitter.protocol()
        vpnController.performAction2(
            if (changeIp) ChangeIpAction(server, protocol, SESSION_LENGTH_MS)
            else ChangeServerAction(server, protocol, SESSION_LENGTH_MS)
        )
    }

    /** Starts counting the session down from the time the connection was made. */
    fun startTimer() {
        timerJob?.cancel()
        launch(Dispatchers.Default) {
            timerJob = coroutineContext[Job]
            while (isActive) {
                val start = connectedAt.takeIf { it > 0L } ?: System.currentTimeMillis()
                val left = (SESSION_LENGTH_MS - (System.currentTimeMillis() - start)).coerceAtLeast(0L)
                sessionTimeState.value = formatTime(left)
                timeLeftState.value = left
                // The VPN ends the connection by itself at this point (the connect action's
                // disconnectIn); the screen tells the user why.
                if (left == 0L) break
                delay(1000L)
            }
        }
    }

    /** Stops the session countdown. */
    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /** The timer left the screen: the next session starts from a full count. */
    fun finishSession() {
        timeLeftState.value = SESSION_LENGTH_MS
        sessionTimeState.value = formatTime(SESSION_LENGTH_MS)
    }

    companion object {
        /**
         * The server as the drop-down shows it: the flag drawable is named after the country code
         * and the signal icon follows the load (green up to 70, yellow up to 90, red above).
         */
        fun toSelectedServer(response: ApiResponse): SelectedServer = SelectedServer(
            id = response.id,
            name = response.name,
            flag = "flag_${response.flagCode}",
            info = when {
                response.load <= 70 -> R.drawable.ic_signal_green
                response.load <= 90 -> R.drawable.ic_signal_yellow
                else -> R.drawable.ic_signal_red
            },
            countryCode = response.flagCode,
            city = response.name,
            isPremium = response.tier == ApiTier.PREMIUM,
        )

        private const val KEY_NOTIFICATION_PERMISSION_ASKED = "HomeViewModel.NOTIFICATION_PERMISSION_ASKED"

        /** How long one free session lasts. */
        const val SESSION_LENGTH_MS = 60L * 60L * 1000L

        /** Set while an automatic connect is asked for and not yet done. */
        @JvmField
        val flag = AtomicBoolean(false)

        /** Hours, minutes and seconds with two digits each, e.g. 00:59:07. */
        fun formatTime(millis: Long): String {
            val seconds = millis / 1000L
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
        }

        /** Closes every dialog the home screen may show. */
        @JvmStatic
        fun clearState(manager: ConnectionManager) {
            manager.updateState {
                copy(
                    alertPopup = null,
                    showConnectivityDialog = false,
                    showNotificationPermission = false,
                    showLocationPermission = false,
                )
            }
        }

        /** Asks for (true) or drops (false) an automatic connect; [refresh] carries it out. */
        @JvmStatic
        fun setConnectFlag(manager: ConnectionManager, connect: Boolean) {
            flag.set(connect)
            manager.launch(Dispatchers.IO) { refresh(manager, connect) }
        }

        /** Connects when an automatic connect is pending and the VPN is not up yet. */
        @JvmStatic
        suspend fun refresh(manager: ConnectionManager, connect: Boolean) {
            if (connect && flag.getAndSet(false)) {
                val status = manager.uiState.value.value.connectionStatus
                if (status != ConnectionStatus.Connected && status != ConnectionStatus.Connecting) {
                    manager.connect()
                }
            }
        }

        /** Publishes a VPN connection state to the home state and starts or ends the session. */
        @JvmStatic
        suspend fun updateConnection(manager: ConnectionManager, state: vpn.connection.ConnectionState?) {
            val status = when (state) {
                is ConnectedState -> ConnectionStatus.Connected
                is ConnectingState -> ConnectionStatus.Connecting
                is DisconnectingState -> ConnectionStatus.Disconnecting
                is DisconnectedState, is ServerDisconnectedState -> ConnectionStatus.Disconnected
                else -> ConnectionStatus.Empty
            }
            val connectedAt = if (state is ConnectedState) state.updatedAt else 0L
            if (connectedAt != manager.connectedAt && connectedAt != 0L) {
                // The rate prompt may show once this connection has lasted long enough.
                manager.feedbackUseCase.setDelay(connectedAt)
            }
            manager.connectedAt = connectedAt
            manager.updateState {
                copy(
                    connectionStatus = status,
                    vpnState = status,
                    isConnecting = status == ConnectionStatus.Connecting,
                    allowChangeIp = status == ConnectionStatus.Connected,
                    // The protocol of the connect, as the VPN's status carries it.
                    protocol = manager.vpnController.connectionStatus.value.protocol?.name ?: protocol,
                )
            }
            if (status == ConnectionStatus.Connected) {
                // The first connection explains, once, why the VPN status notification needs the
                // notification permission.
                val preferences = manager.billingClient.preferences
                if (preferences.getLong(KEY_NOTIFICATION_PERMISSION_ASKED) == 0L) {
                    preferences.putLong(1L, KEY_NOTIFICATION_PERMISSION_ASKED)
                    manager.updateState { copy(showNotificationPermission = true) }
                }
                HomeTask.WaitForConnection(manager).run()
            }
        }
    }
}
