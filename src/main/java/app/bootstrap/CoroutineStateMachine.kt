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
import java.util.concurrent.LinkedBlockingDeque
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
import app.compose.ServerDataSource
import app.config.ConfigUpdater
import app.connection.ServerListUseCase
import app.controls.SettingsApplier
import app.lambdas.LogLevel
import app.lambdas.LogSeverity
import app.lambdas.VpnConnectManager
import app.lambdas.VpnInteractor
import app.location.LocationUseCase
import app.logging.CrashlyticsProvider
import app.network2.ApiResponse
import app.network2.Country
import app.network2.LocationInfo
import app.pool.PoolParamsViewModel
import app.prefs.AppSettings
import app.selection.Settings
import app.serverlist.ServerEntry
import app.serverlist.ServerListViewModel
import app.sessions.SubscriberRegistry
import app.settings.AppConfigStore
import app.source.SettingsSource
import app.startup.SettingsInitializer
import app.state.UpdateProgress
import app.subscribers.ServerItem
import app.title.ServerTitleContent
import compose.image.FailureState
import compose.image.PainterImageCallback
import compose.image.PainterTarget
import compose.image.SuccessState
import image.request.ImageFailure
import image.request.ImageRequestSource
import image.request.ImageSuccess
import image.size.Precision
import image.size.ScaleType
import navigation.BaseViewModel
import navigation.NavigateBack
import navigation.ToIntentCommand
import net.garrobex.HttpClientBase
import net.garrobex.HttpClientClosedException
import net.garrobex.HttpClientHandle
import net.engine.HttpEngine
import net.replay.BodySaveTask
import net.request.RequestData
import vpn.connection.ConnectionConfigState
import vpn.connection.ConnectionEvent
import vpn.connection.DisconnectedEvent
import vpn.connection.NoLimit
import app.selection2.ServerSelectionState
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
     * Only arities 7, 9, 10, 13, 16, 21 and 23 to 26 and 28 read receiver; the rest ignore it.
     */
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
                val client = first as ServerItemColors
                val queue = client.queue as LinkedBlockingDeque<Message>
                val subscribers = SubscriberRegistry.getSubscribers() as Map<*, *>
                // Nothing is built, sent or queued unless at least one subscriber is enabled.
                if (subscribers.values.any { (it as ServerItem).state.isEnabled() }) {
                    // Null results are dropped; the build order does not matter because the list
                    // is sorted before sending.
                    val latest = listOf(
                        ServerItemColors.build(client, messages, 2),
                        ServerItemColors.build(client, messages, 1)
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
                (first as ServerDataSource).invoke()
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
                val client = first as HttpClientHandle
                // A missing Job or an inactive one counts as closed; the request never reaches the
                // engine.
                val job = (client as HttpClientBase).coroutineContext[Job]
                if (job == null || !job.isActive) {
                    throw HttpClientClosedException("Client already closed", 0)
                }
                return (client as HttpEngine).execute(second as RequestData)
            }
            7 -> {
                val imageCallback = second as PainterImageCallback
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
                    else -> throw com.google.gson.r_2()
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
                val scope = receiver as io.ktor.utils.io.v0_2
                (second as ServerListUseCase).writeTo(scope.b)
                return Unit
            }
            10 -> {
                val scope = receiver as io.ktor.utils.io.v0_2
                val task = (second as kotlin.jvm.internal.h0).b as BodySaveTask
                val writerJob = task.writerJob.value as io.ktor.utils.io.u0_2
                if (!writerJob.b.P()) {
                    (task.writerJob.value as io.ktor.utils.io.u0_2).a
                        .a(com.google.gson.r_2("Save body abandoned"))
                }
                val bytes = task.savedResponse.await() as ByteArray
                io.ktor.utils.io.k0_2.s(scope.b, bytes, bytes.size)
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
                    viewModel.execute(UpdateProgress(27))
                } else {
                    viewModel.execute(BackWithArgumentCommand(viewModel, config))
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
                    } else if (connectionStatus.value.component1() == protocol) {
                        VpnConnectManager.logBanner("⚠️ Protocol was already disconnected, but force update status", LogLevel.INFO,
                            "Forcing status to Disconnected(null)",
                            "Protocol: $protocol",
                            "Last status: ${connectionStatus.value}"
                        )
                        VpnConnectManager.log("#status = Disconnected(null) (force)")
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
                    VpnConnectManager.log("Some service is still alive, forcing disconnect...")
                    manager.disconnectVpn2()
                } else if (manager.reconnectPending && manager.connectTask != null) {
                    VpnConnectManager.log("No services alive. Starting new connection after previous disconnect...")
                    // Read once into a local so the null check and every argument come from the
                    // same task.
                    val task = manager.connectTask
                    if (task != null) {
                        VpnConnectManager.log("#connectVpn.start (auto reconnect)")
                        manager.connect(
                            task.connectionMode, task.server, task.allowedApps, task.protocol, task.firstText,
                            task.secondText, task.thirdText, task.extra, task.flag, task.count
                        )
                    }
                } else {
                    VpnConnectManager.log("No service alive. Restoring previous status: ${status::class.simpleName}")
                    VpnConnectManager.log("#status = ${status::class.simpleName} (restore)")
                    // Restores the event this check was started with.
                    connectionStatus.value = status
                }
                return Unit
            }
            13 -> {
                val interactor = second as VpnInteractor
                val emission = receiver as ConnectionEvent
                VpnInteractor.logSection("statusFlow emission", LogSeverity.INFO, "Received: $emission")
                VpnInteractor.proceed2(interactor, emission)
                return Unit
            }
            14 -> {
                val interactor = first as VpnInteractor
                VpnInteractor.log("Delay complete → Reconnecting with new IP")
                val selection = second as ServerSelectionState
                val connectionConfigState = ConnectionConfigState(
                    true, selection.server, selection.protocol, NoLimit, selection.delayMs
                )
                interactor.connect2(connectionConfigState)
                return Unit
            }
            15 -> {
                val content = first as ServerListUseCase
                val channel = second as io.ktor.utils.io.m_2
                content.writeTo(channel)
                channel.f()
                return Unit
            }
            16 -> {
                val scope = receiver as io.ktor.utils.io.v0_2
                val serverListUseCase = second as ServerListUseCase
                serverListUseCase.writeTo(scope.b)
                return Unit
            }
            17 -> {
                val viewModel = first as BaseViewModel
                viewModel.channel.send(second as NavigationCommand)
                return Unit
            }
            18 -> {
                val updater = first as ConfigUpdater
                // With a cooldown of zero or less the restart happens at once.
                delay(updater.cooldownMs)
                ConfigUpdater.logDebug()
                updater.restart(true, null, second as ApiResponse)
                return Unit
            }
            19 -> {
                val viewModel = first as ServerListViewModel
                val server = viewModel.serverUseCase.repository.find(second as String)
                // An unknown id leaves the screen as it is.
                if (server != null) {
                    viewModel.execute(NavigateBack(Pair("change_server", true)))
                }
                return Unit
            }
            20 -> {
                val viewModel = first as ServerListViewModel
                val entry = second as ServerEntry
                // The new value flips the flag of the entry passed in, not a fresh read from the
                // database.
                viewModel.serverUseCase.repository.local.dao.setEnabled(entry.id, !entry.enabled)
                return Unit
            }
            21 -> {
                // Defaults are saved only when no settings exist yet; existing settings are never
                // overwritten.
                val current = receiver as AppSettings?
                if (current == null) {
                    (second as SettingsInitializer).store.save(AppSettings(false, 1, "1", false, false))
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
                (second as Flow<Any?>).collect(ProducerCollector(scope, 1))
                return Unit
            }
            24 -> {
                val collector = receiver as FlowCollector<Any?>
                rm.d1.k(second as sm.y_2, rm.w_2(kotlin.jvm.internal.c0_2(), collector, 4))
                // If the call returns, the branch ends by throwing; it never yields a value.
                throw com.google.gson.r_2()
            }
            25 -> {
                (second as sm.e_2).e(receiver as ProducerScope<Any?>)
                return Unit
            }
            26 -> {
                (second as sm.f_2).i(receiver as FlowCollector<Any?>)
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
                SettingsApplier.update(second as SettingsApplier, setting.enabled)
                return Unit
            }
        }
    }
}
