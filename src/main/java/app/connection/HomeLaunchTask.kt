/*
 * Holds two one-shot actions that run against a ConnectionManager. One builds a ConnectionRequest
 * from the currently selected server and dispatches it to the VPN controller. The other turns the
 * feedback link into a view intent and hands it to navigation.
 */
package app.connection

import android.content.Intent
import android.net.Uri
import navigation.ToIntentCommand
import servers.toConnectionServer
import vpn.connection.ConnectionRequest

internal sealed class HomeLaunchTask(
    private val viewModel: ConnectionManager,
) {
    class MakeConnectRequest(viewModel: ConnectionManager) : HomeLaunchTask(viewModel)
    class RunAdsUrl(viewModel: ConnectionManager) : HomeLaunchTask(viewModel)

    suspend fun run() {
        when (this) {
            is MakeConnectRequest -> {
                val selection = viewModel.uiState.value.content().selection
                val protocol = viewModel.protocolProvider.repository.protocol()
                val response = selection.response
                // When the current selection has no server response, nothing is dispatched and run
                // returns silently.
                if (response != null) {
                    // The request combines the converted server with the protocol from the
                    // protocol repository and the timeout from the app config.
                    val connectRequest = ConnectionRequest(
                        toConnectionServer(response),
                        protocol,
                        viewModel.appConfig.timeout,
                    )
                    viewModel.vpnController.dispatch(connectRequest)
                }
            }
            is RunAdsUrl -> {
                val navAction = viewModel.feedbackUseCase.linkUrl()
                // the in-app handler never takes the link, so it is always opened in the browser
                val openedInApp = false
                if (!openedInApp) {
                    // ACTION_VIEW with the parsed link lets the system choose an app that can show
                    // the URL. The intent is passed to navigate as a command rather than started
                    // here.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(navAction)
                    viewModel.navigate(ToIntentCommand(intent))
                }
            }
        }
    }
}
