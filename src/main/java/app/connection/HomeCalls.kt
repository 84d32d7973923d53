package app.connection

import app.lambdas.VpnInteractor
import app.popup.PopupResolver
import events.ValueEmitter
import feedback.FeedbackPopupInteractor
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import vpn.connection.ConnectionState
import vpn.connection.SingletonWrapper

/** Runs a VPN action (connect, disconnect, cancel, change server or IP). */
suspend fun VpnInteractor.dispatch(action: SingletonWrapper) = performAction2(action)

/** The VPN connection as a flow of states (see ApiKeyRepository). */
fun VpnInteractor.states(): Flow<ConnectionState> = ApiKeyRepository(this).connectionState()

/** The backend popup of [priority] to show, null when there is none. */
suspend fun PopupResolver.load(priority: app.popups.PopupPriority) = resolvePopup(priority)

/** Whether the rate prompt may show now. */
suspend fun FeedbackPopupInteractor.shouldShow(isConnected: Boolean) = shouldShowFeedback(isConnected)

/** True when the locale's language is Russian. */
fun Locale.isRu(): Boolean = language.equals("ru", ignoreCase = true)

/** Where the home reads the selected protocol: [repository] keeps it. */
class ProtocolProvider(val repository: ValueEmitter)

/** The app settings the home reads: the device locale. */
class HomeSettings(val locale: Locale)

/** The home's configuration: its [settings] and the session length ([timeout], ms) of a connection. */
class HomeAppConfig(val settings: HomeSettings, val timeout: Long)
