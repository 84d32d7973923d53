/*
 * Turns either a VPN failure or an ads metric, each wrapped with the ConnectionManager it acts on,
 * into side effects, and run() picks the branch by subtype. For VPN errors it may start a HomeJob
 * on Dispatchers.IO, logs the error to Crashlytics and shows a message for two known error types.
 * For ads metrics it maps the metric to an AdsStatus and pushes it through updateState, unless ads
 * are disabled.
 */
package app.connection

import app.ads.metrics.AdsClicked
import app.ads.metrics.AdsFailed
import app.ads.metrics.AdsLoaded
import app.ads.metrics.AdsMetric
import com.free.vpn.uikit.R
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import geo.Country
import kotlinx.coroutines.Dispatchers
import state.StatusChange
import ui.MessageEvent
import vpn.connection.NoProtocolsLeftEvent
import vpn.connection.ServerErrorEvent

internal sealed class HomeEventHandler(
    private val viewModel: ConnectionManager,
) {

    class VpnError(
        viewModel: ConnectionManager,
        val error: Throwable,
    ) : HomeEventHandler(
        viewModel = viewModel,
    )

    class AdsError(
        viewModel: ConnectionManager,
        val error: AdsMetric,
    ) : HomeEventHandler(
        viewModel = viewModel,
    )

    suspend fun run() {
        when (this) {
            is VpnError -> {
                val config = viewModel.appConfig
                // Both the geo lookup and the configured locale must be Russian for the HomeJob to
                // start; otherwise only the logging and messages below run.
                if (viewModel.geoRepository.country() == Country.RU && config.settings.locale.isRu()) {
                    viewModel.launch(Dispatchers.IO, HomeJob(viewModel, null, 7))
                }

                val message = "HomeViewModer: vpn errorFlow -> $error"
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKeys(CustomKeysAndValues.Builder().build())
                FirebaseCrashlytics.getInstance().log(message)

                // Only these two error types produce a user message; any other Throwable is only
                // logged. For NoProtocolsLeftEvent, a Russian locale gets the generic message
                // instead of the protocol-specific one.
                if (error is NoProtocolsLeftEvent) {
                    val messageRes = if (config.settings.locale.isRu()) {
                        R.string.alert_message_something_wrong
                    } else {
                        R.string.no_connection_all_protocol
                    }
                    viewModel.showMessage(MessageEvent(messageRes))
                } else if (error is ServerErrorEvent) {
                    viewModel.showMessage(MessageEvent(R.string.network_error_message))
                }
            }

            is AdsError -> {
                val uiState = viewModel.uiState
                // While ads are Disabled, every metric is ignored and the status stays Disabled.
                if (uiState.value.content().adsStatus != AdsStatus.Disabled) {
                    val status = when (error) {
                        AdsLoaded -> AdsStatus.Success
                        is AdsFailed -> {
                            if (uiState.value.content().adsStatus != AdsStatus.Success) AdsStatus.Error else AdsStatus.Success
                        }
                        AdsClicked -> {
                            if (uiState.value.content().adsStatus != AdsStatus.Success) AdsStatus.Error else AdsStatus.Success
                        }
                    }
                    viewModel.updateState(StatusChange(status, 18))
                }
            }
        }
    }
}
