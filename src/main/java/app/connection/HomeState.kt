package app.connection

import app.ads.metrics.BannerStatus
import apidata.ApiResponseBody
import result.HomeStateHolder
import serverdata.ApiResponse
import vpn.connection.ConnectionConfigState
import vpn.connection.Protocol

/**
 * What the home screen shows about the VPN connection. HomeContent switches on it (see
 * app.home.compose.ConnectionStateMapping); Empty is the value before the first status arrives.
 */
enum class ConnectionStatus {
    Empty,
    Disconnected,
    DisconnectedChangeServer,
    Connecting,
    Connected,
    Disconnecting,
}

/** The home compose files call the connection status ConnectionState. */
typealias ConnectionState = ConnectionStatus

/**
 * The home banner status (app.ads.metrics.BannerStatus) as the banner's ad events see it: shown,
 * failed (no fill or an error), disabled, or still loading.
 */
enum class AdsStatus {
    Loading,
    Success,
    Error,
    Disabled,
}

/** The analytics step the home screen is in (StateReducer 0 and 7). */
enum class ThemeStore {
    Empty,
    StartChangingServer,
}

/** Which list of the server picker the home screen opens (app.lambdas.DispatchLambda 5). */
enum class ServerKind {
    Servers,
    Favourites,
}

/** A popup pushed by the backend, as the home screen shows it. */
data class PopupParams(
    val title: String,
    val message: String,
    val buttonText: String?,
    val url: String?,
)

/** The server chosen for the next connection, as the home screen shows it. */
data class SelectedServer(
    val id: String,
    val name: String,
    val flag: String,
    val info: Int?,
    val countryCode: String,
    val city: String?,
    val isPremium: Boolean = false,
)

/** Where the device is seen while the VPN is off: its flag drawable name and location name. */
data class ProtectionInfo(
    val flag: String?,
    val location: String?,
)

/** The version check's answer: a newer version exists, and whether it must be installed. */
data class AppUpdate(
    val isForced: Boolean,
    val storeUrl: String?,
)

/**
 * The home screen's state. Each flag is set by the view model (ConnectionManager) or by the
 * reducers (StateReducer, StateUpdate, state.StatusChange, app.config4.ConfigBlock 24-28).
 */
data class HomeState(
    val connectionStatus: ConnectionStatus = ConnectionStatus.Disconnected,
    val vpnState: ConnectionStatus = ConnectionStatus.Empty,
    val selectedServer: SelectedServer? = null,
    val selection: ServerSelection = ServerSelection(),
    val kind: ServerKind = ServerKind.Servers,
    val protectionInfo: ProtectionInfo? = null,
    val protocol: String? = null,
    val city: String? = null,
    val allowChangeIp: Boolean = false,
    val isConnecting: Boolean = false,
    val pingInfo: String? = null,
    val isSplashFinished: Boolean? = null,
    val alertPopup: PopupParams? = null,
    val showConnectivityDialog: Boolean = false,
    val showNotificationPermission: Boolean = false,
    val showLocationPermission: Boolean = false,
    val requestNotificationPermission: Boolean = false,
    val appUpdate: AppUpdate? = null,
    val updateSnackBarDismissed: Boolean = false,
    val isZenEnabled: Boolean = false,
    val isSplitTunneling: Boolean = false,
    val isNoLogEnabled: Boolean = false,
    val isPremium: Boolean = false,
    val bannerStatus: BannerStatus = BannerStatus.Default,
    val biData: ThemeStore = ThemeStore.Empty,
    val updateEula: Boolean = false,
    val checkUpgradeDataPlan: Boolean = false,
    val updateSocialLink: Boolean = false,
    val reloadRateDialog: Boolean = false,
    val reloadInterstitial: Boolean = false,
    val updateConnectivityChanged: Boolean = false,
    val updateInternetStatus: Boolean = false,
    val shimmerHidden: Boolean = true,
    val downloadSpeedMbps: Double? = null,
    val updateFailed: Boolean = false,
    val homeOn: Boolean = false,
    /** The last server list answer, protocol, response body and node config seen (debug dumps, EventDispatcher 3-6). */
    val dumpedResponse: ApiResponse? = null,
    val dumpedProtocol: Protocol? = null,
    val dumpedBody: ApiResponseBody? = null,
    val dumpedConfigState: ConnectionConfigState? = null,
    /** While true, a pending cancel is not run (app.screen.coroutine.ScreenCoroutine default). */
    @JvmField val suppressed: Boolean = false,
    /** The VPN engine's last connection state and its update time (app.nav.SwitchLambda's last case). */
    val serverState: ServerState = ServerState(),
) {
    /**
     * The copy that app.nav.SwitchLambda's last case makes: the connection status shown, and the
     * engine state [shouldClearDomain] stamped with its update time [shouldSaveDomain].
     */
    fun copy(connectionState: ConnectionStatus, shouldSaveDomain: Long, shouldClearDomain: ServerState): HomeState =
        copy(connectionStatus = connectionState, serverState = shouldClearDomain.copy(updatedAt = shouldSaveDomain))

    /** The banner status as HomeEventHandler reads it. */
    val adsStatus: AdsStatus
        get() = when (bannerStatus) {
            BannerStatus.Success, BannerStatus.Loaded -> AdsStatus.Success
            BannerStatus.Failed, BannerStatus.NoFill -> AdsStatus.Error
            BannerStatus.Disabled -> AdsStatus.Disabled
            BannerStatus.Default, BannerStatus.Loading -> AdsStatus.Loading
        }
}

/** The data of a home state holder, whatever the kind of its last change. */
fun <T> HomeStateHolder<T>.content(): T = value

/** The home compose files read the data of the holder as state. */
val <T> HomeStateHolder<T>.state: T get() = value

/** The VPN engine's last connection state as the home state keeps it, and when it changed. */
data class ServerState(
    val hasSelectedServer: vpn.connection.ConnectionState? = null,
    val updatedAt: Long = 0L,
)
