package app.bootstrap

import adlog.AdLogger
import app.ads.metrics.AdNetwork
import ads.YandexAdsManager
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import channels.SourceChannel
import io.ktor.utils.io.ByteReadChannel
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vpnapp.MainActivity
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.instream.MobileInstreamAds
import common.AdsInitListener
import common.CrashlyticsSessionSubscriber
import app.pool.PoolParamsViewModel
import navigation.ReopenAppCommand
import result.DefaultResult
import screen.ScreenCollector
import screen.ScreenHost
import sessions.SessionSubscribers
import settings.SettingsViewModel
import state.ListStateUpdate
import status.StatusViewModel
import tasks.DisconnectTask
import viewmodel.ListScreenModel
import vpn.VpnConnection
import java.io.EOFException
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Runs one of several coroutine bodies, selected by [kind].
class BootstrapTask(
    private val kind: Int,
    private val input: Any?,
) {
    // Number of buffered bytes to wait for; only used by kind 6
    private var minBytes: Int = 0

    /**
     * This constructor always selects kind 6, the channel drain, and is the only place minBytes is
     * set.
     */
    constructor(channel: SourceChannel, minBytes: Int) : this(6, channel) {
        this.minBytes = minBytes
    }

    private suspend fun runCollect() {
        val source = input as EventSource
        source.events.collect(EventCollector(source, 0))
    }

    /**
     * Each subscriber's store is updated under its own lock. The marker file is created only when
     * the store is linked to a different id and an owner is known.
     */
    private suspend fun runRotateSession() {
        val sessionId = input as String
        val all = SessionSubscribers.registered()

        for (subscriber in all.values) {
            subscriber as CrashlyticsSessionSubscriber
            Log.isLoggable("FirebaseCrashlytics", 3)

            val store = subscriber.store
            synchronized(store) {
                // A store already linked to this id is skipped, so repeating the same id creates
                // no second file.
                if (store.linkedId != sessionId) {
                    val fileStore = store.fileStore
                    val ownerId = store.ownerId

                    if (ownerId != null) {
                        try {
                            fileStore.sessionFile(ownerId, "aqs.$sessionId").createNewFile()
                        } catch (e: IOException) { }
                    }

                    // The id is linked even when ownerId is null or file creation failed, so that
                    // file is not tried again for this id.
                    store.linkedId = sessionId
                }
            }
        }
    }

    private suspend fun runWindowBackground() {
        // The window background turns transparent only after a 300 ms delay.
        delay(300L)
        (input as MainActivity).window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private suspend fun runReloadList() {
        val model = input as ListScreenModel
        val items = model.loader.load()
        model.setState(ListStateUpdate(items, 11))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun runCollectSnapshots() {
        val host = input as ScreenHost
        snapshotFlow(androidx.room.e_2(host, 9))
            .mapLatest(SnapshotTransform(host, null, 7))
            .collect(ScreenCollector(host))
    }

    private suspend fun runReadChannel(): Any? {
        return (input as ByteReadChannel).awaitContent(1)
    }

    private fun runDrainChannel() {
        val channel = input as SourceChannel
        val source = channel.source
        val buffer = channel.buffer
        var read = 0L
        // read is reset to -1 before each attempt, so an EOFException counts as end of stream. The
        // loop stops once minBytes are buffered or a read returns -1.
        while (buffer.size < minBytes && read >= 0L) {
            read = -1L
            try {
                read = source.readTo(buffer, Long.MAX_VALUE)
            } catch (e: EOFException) { }
        }
        // The channel closes only when the last read hit end of stream. If enough bytes were
        // already buffered, the loop never runs, read stays 0 and nothing closes.
        if (read == -1L) {
            source.close()
            channel.job.complete()
            channel.closed = io.ktor.utils.io.m0_2(null)
        }
    }

    private suspend fun runResetDebug() {
        val viewModel = input as PoolParamsViewModel
        val keys = emptyArray<Pair<String, String>>()
        val crashlytics = FirebaseCrashlytics.getInstance()
        val builder = CustomKeysAndValues.Builder()
        for ((key, value) in keys) {
            builder.putString(key, value)
        }
        crashlytics.setCustomKeys(builder.build())
        FirebaseCrashlytics.getInstance().log("\ud83d\udc1e [DebugPanel] Reset \u2014 restarting app")
        // The reset state is published first, so it is visible for 500 ms before the restart
        // event.
        viewModel.update { DefaultResult(it.value) }
        delay(500L)
        viewModel.navigate(ReopenAppCommand)
    }

    private suspend fun runConnectionTimeout() {
        val connection = input as VpnConnection
        VpnConnection.log("Timer: Starting connection timeout \u2192 10000 ms")
        delay(10000L)
        val timeoutJob = connection.connectionTimeoutJob
        // After 10 s, only a still-active connectionTimeoutJob triggers a disconnect; otherwise
        // this only logs.
        if (timeoutJob != null && timeoutJob.isActive) {
            connection.scope.launch(block = DisconnectTask(connection, null, 1))
        } else {
            VpnConnection.log("connectionTimeoutJob completed or cancelled before triggering disconnect")
        }
    }

    private suspend fun runSyncSelection() {
        val viewModel = input as SettingsViewModel
        // first() reads just the current value without keeping a subscription. A null selection
        // saves a null id.
        val current = viewModel.preferences.observe().first()
        viewModel.syncUseCase.repository.store.save(current?.id)
    }

    private suspend fun runCollectFlow() {
        (input as Flow<*>).collect()
    }

    private suspend fun runLoadStatus(): Any? {
        return (input as StatusViewModel).useCase.repository.store.load()
    }

    private suspend fun runInitAds(): Boolean {
        AdLogger.log("INIT_AD", AdNetwork.Yandex, "\u25b6\ufe0f initAd() called")
        val manager = input as YandexAdsManager
        // This suspends until AdsInitListener resumes it. The isActive check keeps the catch from
        // resuming a continuation already resumed or cancelled.
        return suspendCancellableCoroutine { continuation ->
            try {
                MobileInstreamAds.setAdGroupPreloading(true)
                AdLogger.log("INIT_AD", AdNetwork.Yandex, "\ud83d\udd27 Ad group preloading enabled = true")
                MobileAds.setUserConsent(true)
                MobileAds.setLocationConsent(true)
                MobileAds.setAgeRestrictedUser(true)
                MobileAds.initialize(manager.context, AdsInitListener(manager, continuation))
            } catch (e: Throwable) {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * Any kind outside 0 to 11 runs runInitAds. Only kinds 5, 11 and the default return a value;
     * the rest return Unit.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> runCollect()
            1 -> runRotateSession()
            2 -> runWindowBackground()
            3 -> runReloadList()
            4 -> runCollectSnapshots()
            5 -> runReadChannel()
            6 -> runDrainChannel()
            7 -> runResetDebug()
            8 -> runConnectionTimeout()
            9 -> runSyncSelection()
            10 -> runCollectFlow()
            11 -> runLoadStatus()
            else -> runInitAds()
        }
    }
}
