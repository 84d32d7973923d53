package app.bootstrap

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.compose.material3.SheetState
import androidx.compose.ui.layout.ContentScale
import androidx.datastore.preferences.core.edit
import com.google.firebase.crashlytics.setCustomKeys
import com.vpnapp.viewmodel.NavigationCommand
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import app.ads.AdServiceLocator
import navigation.BackWithArgumentCommand
import app.compose.LifecycleBinding
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Deferred
import app.controls.SettingsApplier
import app.lambdas.LogLevel
import app.lambdas.VpnConnectManager
import app.lambdas.VpnInteractor
import app.location.LocationUseCase
import app.logging.CrashlyticsProvider
import app.network2.Country
import app.network2.LocationInfo
import app.pool.PoolParamsViewModel
import app.selection2.ServerSelectionState
import app.selection.Settings
import app.serverlist.Server
import app.serverlist.ServerListViewModel
import app.sessions.SessionLifecycleClient
import app.sessions.SubscriberRegistry
import app.settings.AppConfigStore
import app.source.SettingsSource
import settings.SettingsRepository
import net.jalvovia.plugin.SwitchUpdater
import app.pool.PoolParamsState
import app.subscribers.ServerItem
import app.title.ServerTitleContent
import compose.image.FailureState
import screen.ScreenHost
import compose.image.PainterTarget
import compose.image.SuccessState
import image.request.ImageFailure
import image.request.ImageRequestSource
import image.request.ImageSuccess
import image.size.Precision
import image.size.ScaleType
import navigation.BaseViewModel
import navigation.ToIntentCommand
import vpn.connection.ConnectAction
import vpn.connection.ConnectionEvent
import vpn.connection.DisconnectedEvent
import vpn.connection.NullState
import vpn.connection.ChangeIpAction
import vpn.screen.ConnectionViewModel

/**
 * Several suspend blocks in one class; [arity] selects the block.
 * Blocks built with only [second] take their receiver from the argument of [invoke].
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStateMachine(
    private val first: Any?,
    private val second: Any?,
    private val arity: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes arity 8, which opens the configured link from this view model.
     */
    constructor(viewModel: ConnectionViewModel) : this(viewModel, null, 8)

    /**
     * first stays null, so only arities whose branch never reads first may use this.
     */
    constructor(second: Any?, arity: Int) : this(null, second, arity)

    /**
     * The form Java callers use (app.compose.ActionTask): the third argument is the completion
     * continuation of the compiled lambda and is not kept.
     */
    constructor(first: Any?, second: Any?, continuation: Any?, arity: Int) : this(first, second, arity)

    /**
     * Only arities 7, 9, 10, 13, 16, 21 and 23 to 26 and 28 read receiver; the rest ignore it.
     */
    @OptIn(InternalAPI::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
    override suspend fun invoke(receiver: Any?): Any? {
        when (arity) {
            0 -> {
                val repository = first as ConfigRepository
                try {
                    val value = second as String
                    // An IOException from the edit ends the block with Unit, so the caller cannot
                    // tell a failed write from a successful one.
                    repository.cacheStore.edit(PreferenceEditAction(value, null))
                } catch (e: IOException) {
                    e.toString()
                }
                return Unit
            }
            1 -> {
                val messages = second as ArrayList<*>
                val client = first as SessionLifecycleClient
                val queue = client.queue
                val subscribers = SubscriberRegistry.getSubscribers() as Map<*, *>
                // Nothing is built, sent or queued unless at least one subscriber is enabled.
                if (subscribers.values.any { (it as ServerItem).state.isEnabled() }) {
                    // Null results are dropped; the build order does not matter because the list
                    // is sorted before sending.
                    val latest = listOf(
                        SessionLifecycleClient.build(client, messages, 2),
                        SessionLifecycleClient.build(client, messages, 1)
                    ).filterNotNull().sortedWith(MessageTimeComparator())
                    for (message in latest) {
                        // Read per message, so a messenger set or cleared between sends is picked
                        // up.
                        val messenger = client.messenger as Messenger?
                        if (messenger != null) {
                            try {
                                messenger.send(message)
                            } catch (e: RemoteException) {
                                // Keep the message for a later delivery
                                queue.offer(message)
                            }
                        } else {
                            // Without a messenger the message waits in the same queue used after a
                            // RemoteException.
                            queue.offer(message)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                delay(100)
                (first as () -> Unit).invoke()
                (second as LifecycleBinding).launched = true
                return Unit
            }
            3 -> {
                return AdServiceLocator.load(first as AdServiceLocator, second as ImageRequestSource, 1)
            }
            4 -> {
                val configStore = second as AppConfigStore
                val prefs = configStore.store.data.first()
                AppConfigStore.apply(configStore, prefs.toPreferences())
                return Unit
            }
            5 -> {
                val sheet = first as SheetState
                sheet.hide()
                (second as () -> Unit).invoke()
                return Unit
            }
            6 -> {
                val client = first as HttpClientEngine
                // A missing Job or an inactive one counts as closed; the request never reaches the
                // engine.
                val job = client.coroutineContext[Job]
                if (job == null || !job.isActive) {
                    throw ClientEngineClosedException()
                }
                return client.execute(second as HttpRequestData)
            }
            7 -> {
                val imageCallback = second as ScreenHost
                val source = receiver as ImageRequestSource
                val loader = imageCallback.state.value as AdServiceLocator
                val builder = ImageRequestSource.builder(source)
                builder.target = PainterTarget(imageCallback)
                // Cleared after the target is replaced, and again below after the size resolver is
                // replaced, so build() gets no resolved values carried over from the source
                // request.
                builder.resolvedLifecycle = null
                builder.resolvedSizeResolver = null
                builder.resolvedScale = null
                val defined = source.defined
                // Only a size resolver the caller left undefined is replaced; a defined one is
                // kept.
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = PainterTarget(imageCallback)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                }
                if (defined.scale == null) {
                    val scale = imageCallback.scale
                    // Applies only when no scale was defined: Fit and Inside map to FIT; Crop,
                    // FillBounds and every other ContentScale map to FILL.
                    builder.scale = if (scale != ContentScale.Fit && scale != ContentScale.Inside) ScaleType.FILL else ScaleType.FIT
                }
                // Any precision other than EXACT, including an undefined one, becomes INEXACT.
                if (defined.precision != Precision.EXACT) {
                    builder.precision = Precision.INEXACT
                }
                val request = builder.build()
                // Arity 3 runs AdServiceLocator.load with this loader and request on
                // Dispatchers.Main.immediate.
                val imageOutcome = withContext(Dispatchers.Main.immediate, CoroutineStateMachine(loader, request, 3))
                return when (imageOutcome) {
                    is ImageSuccess -> SuccessState(imageCallback.painterFor(imageOutcome.data), imageOutcome)
                    is ImageFailure -> {
                        val drawable = imageOutcome.drawable
                        // A failure without a drawable gives a FailureState whose painter is null.
                        FailureState(if (drawable != null) imageCallback.painterFor(drawable) else null, imageOutcome)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val viewModel = first as ConnectionViewModel
                val src = viewModel.config.value()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(src)
                viewModel.navigate(ToIntentCommand(intent))
                return Unit
            }
            9 -> {
                val scope = receiver as WriterScope
                (second as OutgoingContent.WriteChannelContent).writeTo(scope.channel)
                return Unit
            }
            10 -> {
                val scope = receiver as WriterScope
                // The saved body: the bytes are written out once they are complete.
                val bytes = (second as Deferred<*>).await() as ByteArray
                scope.channel.writeFully(bytes, 0, bytes.size)
                return Unit
            }
            11 -> {
                val viewModel = first as PoolParamsViewModel
                val config = viewModel.poolRepository.load(second as String)
                // Only whether parsing succeeded is logged, never the pasted text.
                val message = "🐞 [DebugPanel] parse pasted config -> " + (config != null)
                val pairs = arrayOf<Pair<String, String>>()
                CrashlyticsProvider.crashlytics().setCustomKeys {
                    for ((name, value) in pairs) {
                        key(name, value)
                    }
                }
                CrashlyticsProvider.crashlytics().log(message)
                // A config that fails to parse never navigates back; a parsed one is returned
                // through BackWithArgumentCommand.
                if (config == null) {
                    viewModel.updateState { SwitchUpdater(27)(this) as PoolParamsState }
                } else {
                    viewModel.navigate(BackWithArgumentCommand("pool_config" to config))
                }
                return Unit
            }
            12 -> {
                val status = first as ConnectionEvent
                val manager = second as VpnConnectManager
                delay(1000)
                // The cast requires the event to be a DisconnectedEvent; any other ConnectionEvent
                // throws ClassCastException.
                val protocol = (status as DisconnectedEvent).protocol
                val reconnectPending = manager.reconnectPending
                val connectionStatus = manager.connectionStatus
                VpnConnectManager.logBanner("Disconnect Verification", LogLevel.IMPORTANT,
                    "Protocol = $protocol",
                    "Should start new connection = $reconnectPending",
                    "Job = ${manager.pendingConnection}"
                )
                // Order matters here: a named protocol wins, then any live service is stopped,
                // then a pending reconnect starts, and only then is the original status restored.
                if (protocol != null) {
                    VpnConnectManager.logBanner("⚠️ Received status to disconnect by protocol", LogLevel.INFO,
                        "Protocol: $protocol",
                        "Last status: ${connectionStatus.value}"
                    )
                    if (manager.disconnectByProtocol(protocol)) {
                        VpnConnectManager.logBanner("✅ Disconnected successfully", LogLevel.INFO,
                            "Protocol: $protocol"
                        )
                    } else if (connectionStatus.value.protocol == protocol) {
                        VpnConnectManager.logBanner("⚠️ Protocol was already disconnected, but force update status", LogLevel.INFO,
                            "Forcing status to Disconnected(null)",
                            "Protocol: $protocol",
                            "Last status: ${connectionStatus.value}"
                        )
                        VpnConnectManager.logVpn("#status = Disconnected(null) (force)")
                        connectionStatus.value = DisconnectedEvent(protocol)
                    } else {
                        VpnConnectManager.logBanner("❌ Nothing to disconnect", LogLevel.INFO,
                            "Service was not running",
                            "Don't update status",
                            "Protocol: $protocol",
                            "Last status: ${connectionStatus.value}"
                        )
                    }
                } else if (manager.isAnyServiceAlive()) {
                    VpnConnectManager.logVpn("Some service is still alive, forcing disconnect...")
                    manager.disconnectVpn2()
                } else if (manager.reconnectPending && manager.connectTask != null) {
                    VpnConnectManager.logVpn("No services alive. Starting new connection after previous disconnect...")
                    // Read once into a local so the null check and every argument come from the
                    // same task.
                    val task = manager.connectTask
                    if (task != null) {
                        VpnConnectManager.logVpn("#connectVpn.start (auto reconnect)")
                        manager.connect(
                            task.config, task.server, task.excludeVpnAppList, task.protocol, task.appName,
                            task.v2RayCheckConnectionUrl, task.v2RayCheckConnectionUrlDup, task.timeToDisconnectDefault, task.isPremium, task.actionVisibility
                        )
                    }
                } else {
                    VpnConnectManager.logVpn("No service alive. Restoring previous status: ${status::class.simpleName}")
                    VpnConnectManager.logVpn("#status = ${status::class.simpleName} (restore)")
                    // Restores the event this check was started with.
                    connectionStatus.value = status
                }
                return Unit
            }
            13 -> {
                val interactor = second as VpnInteractor
                val emission = receiver as ConnectionEvent
                VpnInteractor.logSection("statusFlow emission", LogLevel.INFO, "Received: $emission")
                interactor.proceed2(emission)
                return Unit
            }
            14 -> {
                val interactor = first as VpnInteractor
                VpnInteractor.log("Delay complete → Reconnecting with new IP")
                val selection = second as ChangeIpAction
                val connectionConfigState = ConnectAction(
                    true, selection.server, selection.protocol, NullState.INSTANCE, selection.disconnectIn
                )
                interactor.connect2(connectionConfigState)
                return Unit
            }
            15 -> {
                val content = first as OutgoingContent.WriteChannelContent
                val channel = second as ByteChannel
                content.writeTo(channel)
                channel.flushAndClose()
                return Unit
            }
            16 -> {
                val scope = receiver as WriterScope
                val serverListUseCase = second as OutgoingContent.WriteChannelContent
                serverListUseCase.writeTo(scope.channel)
                return Unit
            }
            17 -> {
                val viewModel = first as BaseViewModel<*, *>
                viewModel.navigate(second as NavigationCommand)
                return Unit
            }
            18 -> {
                val updater = first as app.network2.ConfigRepository
                // With a cooldown of zero or less the restart happens at once.
                delay(updater.cooldownMs)
                app.network2.ConfigRepository.logDebug()
                updater.restart(true, null, second as geo.Region?)
                return Unit
            }
            19 -> {
                val viewModel = first as ServerListViewModel
                val server = viewModel.repository.servers.local.dao.fetchItem(second as String)
                // An unknown id leaves the screen as it is.
                if (server != null) {
                    viewModel.navigate(BackWithArgumentCommand("change_server" to true))
                }
                return Unit
            }
            20 -> {
                val viewModel = first as ServerListViewModel
                val entry = second as Server
                // The new value flips the flag of the entry passed in, not a fresh read from the
                // database.
                viewModel.repository.servers.local.dao.saveItem(entry.id as String, !entry.bookmarked)
                return Unit
            }
            21 -> {
                // Defaults are saved only when no settings exist yet; existing settings are never
                // overwritten.
                val current = receiver as ServerSelectionState?
                if (current == null) {
                    (second as SettingsRepository).settingsStorage.insert(ServerSelectionState(false, 1, "1", false, false))
                }
                return Unit
            }
            22 -> {
                val viewModel = first as ServerTitleContent
                var code: String? = null
                // The Russia region uses a fixed code without querying location; otherwise the
                // first location is used, and an empty flow leaves the code null.
                if (viewModel.settings.region.country.isRu()) {
                    code = Country.Russia.code
                } else {
                    val location = (second as LocationUseCase).observe().firstOrNull() as LocationInfo?
                    if (location != null) {
                        code = location.countryCode
                    }
                }
                viewModel.execute(androidx.room.support.f_2(code, 5))
                return Unit
            }
            23 -> {
                val scope = receiver as ProducerScope<Any?>
                (second as Flow<Any?>).collect { scope.send(it) }
                return Unit
            }
            24 -> {
                val collector = receiver as FlowCollector<Any?>
                (second as Flow<Any?>).collect(collector)
                // If the call returns, the branch ends by throwing; it never yields a value.
                throw IllegalStateException()
            }
            25 -> {
                val scope = receiver as ProducerScope<Any?>
                (second as Flow<Any?>).collect { scope.send(it) }
                return Unit
            }
            26 -> {
                (second as Flow<Any?>).collect(receiver as FlowCollector<Any?>)
                return Unit
            }
            27 -> {
                (first as Flow<Any?>).collect(second as FlowCollector<Any?>)
                return Unit
            }
            28 -> {
                (second as FlowCollector<Any?>).emit(receiver)
                return Unit
            }
            else -> {
                // Covers every arity not listed above, including negatives and values above 28; an
                // empty flow returns without updating.
                val setting = (first as SettingsSource).repository.observe().firstOrNull() as Settings?
                    ?: return Unit
                SettingsApplier.update(second as SettingsApplier, setting.shouldAutoconnect)
                return Unit
            }
        }
    }
}
