/*
 * Runs one of several suspend bodies chosen by taskKind, casting firstArg, secondArg, thirdArg and
 * the receiver to whatever that branch needs. The branches bind the session lifecycle service,
 * drive connection and navigation state, stream, time out and log Ktor responses, apply debug pool
 * settings, load and refresh configs, bridge channels and flows, submit support tickets and toggle
 * an option. Branches share no state between calls beyond the captured arguments. A kind paired
 * with arguments of the wrong type fails with ClassCastException at the first cast.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bootstrap

import android.app.Activity
import android.content.Intent
import android.os.Messenger
import android.os.Process
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.firebase.crashlytics.CustomKeysAndValues
import callbacks.AppLifecycleCallback
import com.free.vpn.uikit.R
import com.bumptech.glide.u
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionLifecycleService
import navigation.BaseViewModel
import navigation.ReopenAppCommand
import app.network2.ConfigRepository
import app.network3.TicketRequest
import app.lambdas.VpnInteractor
import connection.StateReducer
import app.pool.PoolParamsState
import app.pool.PoolParamsViewModel
import app.sessions.SessionLifecycleClient
import dependencies.SubscriberRegistry
import entries.ProfileEntry
import errors.ServerRejectedException
import app.logging.CrashlyticsProvider
import kotlinx.coroutines.channels.produce
import forms.SupportForm
import headers.ResponseHeaders
import home.AlertMessage
import result.HomeStateHolder
import result.SuccessState
import io.ktor.client.statement.HttpResponse as ClientResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.discard
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import io.ktor.client.plugins.logging.LogLevel
import logging.LoggingKeys
import io.ktor.client.plugins.logging.HttpClientCallLogger
import vpn.connection.Protocol
import options.OptionOff
import options.OptionOn
import options.OptionSettings
import model.PageFilter
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.pool.ByteArrayPool
import preferences.OptionsViewModel
import profileflows.FilteredFlow
import reducers.ApplyPoolConfig
import io.ktor.client.request.HttpRequestBuilder
import snapshots.ConfigSnapshot
import support.SupportViewModel
import io.ktor.client.plugins.HttpRequestTimeoutException
import net.jalvovia.plugin.SwitchUpdater
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.util.logging.KtorSimpleLogger
import transforms.MappingFlow
import app.screen.coroutine.NavigationCommandHandler
import app.screen.coroutine.ScreenCoroutine
import app.connection.ConnectionState

/**
 * Several coroutine bodies that share one class; [taskKind] selects the body
 * and the receiver passed to [invoke] is the coroutine's receiver.
 */
@OptIn(InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class CoroutineTasks private constructor(
    private val taskKind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Takes all three arguments with the kind last, so every branch can read firstArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskKind: Int) :
        this(taskKind, firstArg, secondArg, thirdArg)

    /**
     * Leaves firstArg null, so it suits only the kinds that read just secondArg and thirdArg.
     */
    constructor(secondArg: Any?, thirdArg: Any?, taskKind: Int) :
        this(taskKind, null, secondArg, thirdArg)

    /**
     * Always selects kind 8 and stores the level in thirdArg, which is where the logging branch
     * reads it.
     */
    constructor(level: LogLevel) : this(8, null, null, level)

    /**
     * Always selects kind 14; the transform sits in thirdArg and is later cast to a FlowCollector
     * extension that returns Boolean.
     */
    constructor(flow: Flow<*>, transform: Function3<*, *, *, *>) : this(14, null, flow, transform)

    /**
     * Returns whatever the chosen branch yields: Unit for most kinds, a ChannelResult for kind 12,
     * and nothing for kind 11, which loops until cancelled or an exception escapes.
     */
    override suspend fun invoke(receiver: Any?): Any? { return when (taskKind) {
        0 -> {
            // Binds the session lifecycle service once a subscriber collects data and sessions are enabled
            val sessions = firstArg as SessionsStarter
            val settings = sessions.settings
            val subscribers = SubscriberRegistry.getRegisteredSubscribers()
            // If no registered subscriber has data collection enabled, the branch returns before
            // settings are refreshed or anything is bound.
            if (subscribers.values.none { it.subscriber.isDataCollectionEnabled }) {
                return Unit
            }
            settings.updateSettings()
            // The local override takes precedence over the remote value, and when both are null
            // sessions count as enabled.
            val sessionsEnabled = settings.localOverride.sessionEnabled()
                ?: settings.remote.sessionEnabled()
                ?: true
            if (sessionsEnabled) {
                val context = secondArg as CoroutineContext
                val client = SessionLifecycleClient(context)
                val binder = thirdArg as LifecycleServiceBinder
                val handler = ClientCallbackHandler(context)
                // The Messenger wraps a handler built on the coroutine context and travels in the
                // intent extra, so the service can call back into this client.
                val messenger = Messenger(handler)
                val connection = client.serviceConnection
                val appContext = binder.appContext
                val intent = Intent(appContext, SessionLifecycleService::class.java)
                // The action carries this process id as decimal text.
                intent.setAction(Process.myPid().toString())
                intent.putExtra("ClientCallbackMessenger", messenger)
                // Restricting the package keeps the intent aimed at the service inside this app.
                intent.setPackage(appContext.getPackageName())
                // A SecurityException from bindService is handled the same way as a bind that
                // returns false.
                val bound = try {
                    appContext.bindService(intent, connection, 65)
                } catch (e: SecurityException) {
                    false
                }
                // After a failed bind the connection is still unbound, and any
                // IllegalArgumentException from that call is dropped.
                if (!bound) {
                    try {
                        appContext.unbindService(connection)
                    } catch (e: IllegalArgumentException) {
                        // Ignore unbind errors
                    }
                }
                // The client is published even when binding failed, so later lifecycle events go
                // through it either way.
                ActivityLifecycleTracker.client = client
                // A foreground event recorded before any client existed is sent once here, and the
                // flag is cleared so it is not replayed.
                if (ActivityLifecycleTracker.hasPendingForeground) {
                    ActivityLifecycleTracker.hasPendingForeground = false
                    client.sendLifecycleEvent(1)
                }
                val app = sessions.app
                val lifecycleCallback = AppLifecycleCallback(1)
                app.checkNotDeleted()
                Preconditions.checkNotNull(lifecycleCallback)
                // The callback is added only after the app passes checkNotDeleted and the callback
                // passes the null check.
                app.lifecycleListeners.add(lifecycleCallback)
            }
            Unit
        }
        1 -> {
            val mode = firstArg as String
            val status = secondArg as ConnectionState
            // Only X_RAY in the Connected state waits 5000 ms before the flag is set. For example,
            // X_RAY and Connected sets true after 5 s, while any mode with another status sets
            // false at once.
            if (mode == Protocol.X_RAY.value && status == ConnectionState.Connected) {
                delay(5000L)
            }
            val isConnected = thirdArg as MutableState<Boolean>
            isConnected.value = (status == ConnectionState.Connected)
            Unit
        }
        2 -> {
            val commandBus = firstArg as BaseViewModel<*, *>
            val flow = commandBus.eventFlow
            val navController = secondArg as NavHostController
            val activity = thirdArg as Activity
            val collector = NavigationCommandHandler(navController, activity)
            // Every event goes to NavigationCommandHandler, and the branch returns only when the
            // flow completes or the coroutine is cancelled.
            flow.collect(collector)
            Unit
        }
        3 -> {
            val writer = receiver as WriterScope
            val response = thirdArg as HttpResponse
            try {
                val source = secondArg as ByteReadChannel
                val target = writer.channel
                // Copies from the source channel into the writer's channel with no byte limit.
                source.copyTo(target, Long.MAX_VALUE)
            } catch (e: CancellationException) {
                response.cancel(e)
                throw e
            } catch (e: Throwable) {
                val cause = kotlinx.coroutines.CancellationException("Receive failed", e)
                response.cancel(cause)
                throw e
            }
            Unit
        }
        4 -> {
            val request = secondArg as HttpRequestBuilder
            // Waits firstArg milliseconds first. If the coroutine is cancelled during this wait,
            // the job is never cancelled.
            delay(firstArg as Long)
            val url = request.url
            url.build()
            // The built URL is rendered into this builder to form the exception's URL text.
            val sbWriter = StringBuilder(256)
            com.bumptech.glide.e(url, sbWriter)
            val urlString = sbWriter.toString()
            val timeoutSettings = request.getCapabilityOrNull(HttpTimeoutCapability)
            // This is null when the request has no timeout capability, and the exception is then
            // built with a null timeout.
            val timeoutMillis = timeoutSettings?.requestTimeoutMillis
            val exception = HttpRequestTimeoutException(urlString, timeoutMillis, null)
            val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
            if (logger.isTraceEnabled()) {
                logger.trace("Request timeout: $url")
            }
            val job = thirdArg as Job
            val message = exception.message!!
            // The job is cancelled with a CancellationException that carries the timeout message
            // and has the timeout exception as its cause.
            job.cancel(kotlinx.coroutines.CancellationException(message, exception))
            Unit
        }
        5 -> {
            val payloadString = firstArg as String
            val vm = secondArg as PoolParamsViewModel
            val panelState = thirdArg as PoolParamsState
            val sp = vm.debugPrefs
            // A non-empty payload is parsed and applied. An empty one removes the stored payload
            // key and goes straight to saving the cache values.
            if (payloadString.length > 0) {
                val parser = vm.poolRepository
                val config = parser.load(payloadString)
                // A parse failure reports SwitchUpdater(26) and returns before cache values are
                // saved or any restart happens.
                if (config == null) {
                    val error = SwitchUpdater(26)
                    vm.updateState { error(this) as PoolParamsState }
                    return Unit
                }
                // The state is updated before the payload is stored; putString takes the value
                // first and the key second.
                vm.updateState(ApplyPoolConfig(vm, config))
                sp.putString(payloadString, "DebugPoolParamsProvider.KEY_POOL_PAYLOAD")
            } else {
                sp.remove("DebugPoolParamsProvider.KEY_POOL_PAYLOAD")
            }
            val urlCache = panelState.readUrlCacheSec
            // Text that is not a number saves 0. For example, "30" stores 30L and "abc" or ""
            // stores 0L.
            val urlSeconds = urlCache.toLongOrNull()
            sp.putLong(urlSeconds ?: 0L, "DebugPoolParamsProvider.KEY_POOL_READ_URL_CACHE_SEC")
            val nodesCache = panelState.readNodesCacheSec
            val nodesSeconds = nodesCache.toLongOrNull()
            sp.putLong(nodesSeconds ?: 0L, "DebugPoolParamsProvider.KEY_POOL_READ_NODES_CACHE_SEC")
            val customKeys = arrayOf<Pair<String, String>>()
            val crashlytics = CrashlyticsProvider.crashlytics()
            val keysBuilder = CustomKeysAndValues.Builder()
            for (entry in customKeys) {
                val key = entry.first
                val value = entry.second
                keysBuilder.putString(key, value)
            }
            crashlytics.setCustomKeys(keysBuilder.build())
            CrashlyticsProvider.crashlytics().log("\uD83D\uDC1E [DebugPanel] Applied — restarting app")
            val restartFlag = ReopenAppCommand
            // The state is republished as a SuccessState of the data it holds.
            vm.update { SuccessState(it.value) }
            // The 500 ms pause falls between republishing the state and navigating with
            // ReopenAppCommand.
            delay(500L)
            vm.navigate(restartFlag)
            Unit
        }
        6 -> {
            val controller = secondArg as VpnInteractor
            val scope = receiver as CoroutineScope
            VpnInteractor.log("Waiting 2500 ms before reconnecting for IP change")
            delay(2500L)
            // After 2500 ms, reconnection runs only if the calling scope is still active. It is
            // launched in controller.scope rather than the receiver scope; otherwise only a log
            // line is written.
            if (scope.isActive) {
                val controllerScope = controller.scope
                val block = CoroutineStateMachine(controller, thirdArg, 14)
                controllerScope.launch(block = block as suspend CoroutineScope.() -> Unit)
            } else {
                VpnInteractor.log("Job cancelled before reconnecting with new IP")
            }
            Unit
        }
        7 -> {
            val controller = secondArg as VpnInteractor
            val scope = receiver as CoroutineScope
            VpnInteractor.log("Waiting 2500 ms before status update for server change")
            delay(2500L)
            // Same pattern as kind 6: the update is launched in controller.scope, and only if the
            // receiver scope survived the 2500 ms wait.
            if (scope.isActive) {
                val controllerScope = controller.scope
                val block = ScreenCoroutine(controller, thirdArg, null, 1)
                controllerScope.launch(block = block as suspend CoroutineScope.() -> Unit)
            } else {
                VpnInteractor.log("Job cancelled before updating ChangeServerDisconnected")
            }
            Unit
        }
        8 -> {
            val response = receiver as ClientResponse
            val format = thirdArg as LogLevel
            // Nothing is logged when the level is NONE or when the call carries the
            // DISABLE_LOGGING attribute.
            if (format != LogLevel.NONE) {
                val attrs = response.call.attributes
                val skipped = attrs.contains(LoggingKeys.DISABLE_LOGGING)
                if (!skipped) {
                    val callAttributes = response.call.attributes
                    val outgoing = callAttributes.get(LoggingKeys.RESPONSE_LOGGER) as HttpClientCallLogger
                    val buf = StringBuilder()
                    try {
                        val contentType = ResponseHeaders.contentType(response)
                        @OptIn(io.ktor.utils.io.InternalAPI::class)
                        val content = response.rawContent
                        buf.u(contentType, content)
                    } catch (e: Throwable) {
                        // A failed read still logs the part of the body read so far
                    }
                    val str = buf.toString()
                    val trimmed = str.trim()
                    // The trimmed text is logged and the response log closed whether or not the
                    // body read succeeded.
                    outgoing.logResponseBody(trimmed)
                    outgoing.closeResponseLog()
                }
            }
            Unit
        }
        9 -> {
            val response = secondArg as HttpResponse
            val consumer = thirdArg as suspend (Any?) -> Any?
            runCatching {
                consumer(response)
            }
            @OptIn(io.ktor.utils.io.InternalAPI::class)
            val incoming = response.rawContent
            // A channel that is already closed for read has nothing left to drain.
            if (incoming.isClosedForRead) {
                return Unit
            }
            // Drain what the consumer left unread
            runCatching {
                incoming.discard(Long.MAX_VALUE)
            }
            Unit
        }
        10 -> {
            val emitter = receiver as FlowCollector<Any?>
            val repository = secondArg as ConfigRepository
            val ctx = repository.context
            // An I/O failure yields null here, the same as a missing file.
            val internalResult = runCatching {
                if (!ctx.getFileStreamPath("configs.json").exists()) {
                    null
                } else {
                    val fis = ctx.openFileInput("configs.json")
                    val r = InputStreamReader(fis, Charsets.UTF_8)
                    val reader = BufferedReader(r, 8192)
                    reader.use { it.readText() }
                }
            }
            val raw = internalResult.getOrNull()
            // This is null when the internal file is missing, unreadable, or fails validation
            // under the "Internal storage" label.
            var selected = raw?.let { ConfigRepository.validate(it, "Internal storage") }
            // The asset is used when nothing valid was read or when repository.accept rejects the
            // result. A valid but rejected internal file is deleted first, so later loads skip it.
            if (selected == null || !repository.accept(selected)) {
                if (selected != null) {
                    ConfigRepository.log()
                    ctx.deleteFile("configs.json")
                }
                val assetResult = runCatching {
                    ConfigRepository.log()
                    val asset = ctx.assets.open("configs.json")
                    val r = InputStreamReader(asset, Charsets.UTF_8)
                    val reader = BufferedReader(r, 8192)
                    val rawJson = reader.use { it.readText() }
                    ConfigRepository.log()
                    ConfigRepository.validate(rawJson, "Fallback asset")
                }
                val error = assetResult.exceptionOrNull()
                if (error != null) {
                    error.message
                    ConfigRepository.log()
                }
                // An error while reading or validating the asset leaves selected null.
                selected = assetResult.getOrNull()
            }
            // Exactly one value is emitted per collection: a ConfigSnapshot wrapping the selected
            // config, or null.
            if (selected != null) {
                val event = ConfigSnapshot(13, selected, null, null)
                ConfigRepository.log()
                emitter.emit(event)
            } else {
                ConfigRepository.log()
                emitter.emit(null)
            }
            Unit
        }
        11 -> {
            // Refreshes periodically and waits longer when a refresh brought nothing new
            val repository = secondArg as ConfigRepository
            val loader = repository.cacheStore
            // The loop ends only through cancellation or an exception thrown by the refresh.
            while (true) {
                // Each pass waits first, so the first refresh happens one interval after start.
                delay(repository.refreshIntervalMs)
                ConfigRepository.log()
                val envelope = loader.get().firstOrNull()
                val previousUpdate = envelope?.updatedAt
                repository.refreshPages(PageFilter.Current, thirdArg as geo.Region?)
                val current = loader.get().firstOrNull()
                // When updatedAt of the first cached entry is unchanged, including null both
                // times, an extra 10000 ms is added. For example, with a 60000 ms interval, an
                // unchanged refresh leaves 70000 ms until the next one.
                if (current?.updatedAt == previousUpdate) {
                    val retrySeconds = 10000L / 1000
                    ConfigRepository.log()
                    delay(10000L)
                }
            }
        }
        12 -> {
            val channel = secondArg as SendChannel<Any?>
            // Any exception from send, cancellation included, is returned as a closed
            // ChannelResult carrying that exception instead of being thrown.
            val result = runCatching {
                channel.send(thirdArg)
            }
            if (result.isFailure) {
                ChannelResult.closed<Unit>(result.exceptionOrNull())
            } else {
                ChannelResult.success(Unit)
            }
        }
        13 -> {
            val viewModel = secondArg as SupportViewModel
            val form = thirdArg as SupportForm
            val result = runCatching {
                val useCase = viewModel.sendRequest
                val repository = useCase.repository
                val entity = TicketRequest(form.first, form.second, form.third)
                repository.service.submit(entity)
                Unit
            }
            val error = result.exceptionOrNull()
            // The alert depends on the error's cause: UnknownHostException shows the network
            // error, ServerRejectedException updates the state, and any other cause, including
            // null, shows the generic alert.
            if (error != null) {
                val cause = error.cause
                if (cause is UnknownHostException) {
                    viewModel.showAlert(AlertMessage(R.string.network_error_message))
                } else if (cause is ServerRejectedException) {
                    viewModel.updateState(StateReducer(14))
                } else {
                    viewModel.showAlert(AlertMessage(R.string.alert_message_something_wrong))
                }
            }
            // The success state is applied only when submit returned without throwing.
            if (result.isSuccess) {
                viewModel.updateState(StateReducer(15))
            }
            Unit
        }
        14 -> {
            val sink = receiver as FlowCollector<Any?>
            val flow = secondArg as Flow<Any?>
            // Items go through the transform into the sink until the transform returns false;
            // that ends the collection quietly.
            sink.emitAll(flow.transformWhile(thirdArg as suspend FlowCollector<Any?>.(Any?) -> Boolean))
            Unit
        }
        15 -> {
            val scope = receiver as CoroutineScope
            val collector = secondArg as FlowCollector<Any?>
            val producer = thirdArg as Flow<Any?>
            // produce collects the producer in a child of the receiver scope. emitAll then reads
            // the channel until it closes and cancels it afterwards.
            val channel = scope.produce { producer.collect { send(it) } }
            collector.emitAll(channel)
            Unit
        }
        16 -> {
            val scope = receiver as CoroutineScope
            val func = secondArg as suspend (CoroutineScope, FlowCollector<Any?>) -> Unit
            val input = thirdArg as FlowCollector<Any?>
            // The function receives the receiver scope together with the collector taken from
            // thirdArg.
            func(scope, input)
            Unit
        }
        17 -> {
            val writer = receiver as WriterScope
            val pool = secondArg as ObjectPool<ByteArray>
            val block = thirdArg as io.ktor.utils.io.r0_2
            val buffer = writer.channel
            val defaultPool = ByteArrayPool
            io.ktor.utils.io.q_2(block, pool, buffer, 8193L).d(true)
            // The flush makes the bytes written by the block visible to the channel's reader.
            writer.channel.flush()
            Unit
        }
        else -> {
            val response = firstArg as String
            val viewModel = secondArg as OptionsViewModel
            val profiles = viewModel.profiles
            // Only the exact string "1" turns the option on; any other value, including "", turns
            // it off.
            val active = if (response == "1") OptionOn else OptionOff
            val store = viewModel.settingsStore
            // The saved settings are a copy in which only mode changes.
            val transformed = (thirdArg as OptionSettings).copy(mode = active)
            store.storage.save(transformed)
            val msg = androidx.room.support.f_2(response, 6)
            viewModel.updateState(msg)
            val repository = profiles.repository
            val profileFlow = repository.source.dao.observe()
            val mapped = MappingFlow(profileFlow, 9)
            val item = FilteredFlow(mapped, 0)
            val element = FilteredFlow(item, 1)
            // Takes the first entry that passes both filters of the mapped profile stream. If
            // there is none, the branch returns without selecting anything.
            val statusResult = element.firstOrNull() as ProfileEntry?
            val id = statusResult?.id ?: return Unit
            profiles.repository.select(id)
            Unit
        }
    }
}
}
