/*
 * Bundles the home screen's actions as subtypes of one sealed class, each carrying the
 * ConnectionManager, and run() chooses the work by subtype. Some tasks only forward to
 * ConnectionManager or dispatch a disconnect or cancel action to the VPN controller. Others take
 * the first value of a flow, then save it or push a state change. The feedback tasks record a
 * timestamp in preferences and reset the feedback delay to 0. After that they either update the
 * state or start the ads link task. All UI changes go through updateState, using either
 * StatusChange or StateUpdate.
 */
package app.connection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import model.ApiResponse
import popup.PopupPriority
import state.StatusChange
import vpn.connection.CancelAction
import vpn.connection.ConnectedState
import vpn.connection.DisconnectAction

internal sealed class HomeTask(
    private val viewModel: ConnectionManager,
) {

    class Connect(viewModel: ConnectionManager) : HomeTask(viewModel)
    class ForceConnect(viewModel: ConnectionManager) : HomeTask(viewModel)
    class Disconnect(viewModel: ConnectionManager) : HomeTask(viewModel)
    class Cancel(viewModel: ConnectionManager) : HomeTask(viewModel)
    class CommentaryDefault(viewModel: ConnectionManager) : HomeTask(viewModel)
    class LoadPopup(viewModel: ConnectionManager) : HomeTask(viewModel)
    class LoadFeedbackReasons(viewModel: ConnectionManager) : HomeTask(viewModel)
    class LoadLauncherRecommendation(viewModel: ConnectionManager) : HomeTask(viewModel)
    class NegativeFeedbackActive(viewModel: ConnectionManager) : HomeTask(viewModel)
    class PositiveFeedbackActive(viewModel: ConnectionManager) : HomeTask(viewModel)
    class WaitForConnection(viewModel: ConnectionManager) : HomeTask(viewModel)
    class Stop(viewModel: ConnectionManager) : HomeTask(viewModel)

    suspend fun run() {
        when (this) {
            is Connect -> {
                viewModel.connect()
            }
            is ForceConnect -> viewModel.forceConnect()
            is Disconnect -> viewModel.vpnController.dispatch(DisconnectAction.INSTANCE)
            is Cancel -> viewModel.vpnController.dispatch(CancelAction.INSTANCE)

            is CommentaryDefault -> {
                val commentary = viewModel.commentaryUseCase
                val source = commentary.repository.dataSource.store.observe()
                // Only the first value the store emits is used. If the flow ends without emitting,
                // or the response has no name, nothing is saved.
                val response = source.firstOrNull() as ApiResponse?
                val commentaryText = response?.name

                if (commentaryText != null) {
                    commentary.repository.save(commentaryText)
                }
            }

            is LoadPopup -> {
                val popupParams = viewModel.popupRepository.load(PopupPriority.DEFAULT)

                // A null load result leaves the UI state untouched. Otherwise title, message,
                // button text and url are copied in that order into the screen's PopupParams.
                if (popupParams != null) {
                    val mappedPopupParams = PopupParams(
                        popupParams.title,
                        popupParams.message,
                        popupParams.buttonText,
                        popupParams.url,
                    )
                    viewModel.updateState(StatusChange(mappedPopupParams, 16))
                }
            }
            is LoadFeedbackReasons -> {
                val call = viewModel.feedbackUseCase

                // putLong takes the value first and the key second here. The current time in
                // milliseconds is stored under the negative-feedback key before the delay is reset
                // and the state updated.
                call.repository.storage.preferences.putLong(
                    System.currentTimeMillis(),
                    "FeedbackReasonRepositoryImpl.LAST_NEGATIVE_FEEDBACK",
                )
                call.setDelay(0L)
                viewModel.updateState(StateUpdate(8))
            }

            is LoadLauncherRecommendation -> {
                val flow = viewModel.geoRepository.observeInfo()
                // The first info value is taken even when it or its commentary is null, and that
                // null is passed on to update unchanged.
                val launcherRecommendation = flow.firstOrNull()
                val commentaryText = launcherRecommendation?.commentary
                viewModel.commentaryUseCase.repository.dataSource.update(commentaryText)
            }

            is NegativeFeedbackActive -> {
                // The state update is issued before the disconnect is dispatched.
                viewModel.updateState(StateUpdate(9))
                viewModel.vpnController.dispatch(DisconnectAction.INSTANCE)
            }

            is PositiveFeedbackActive -> {
                val call = viewModel.feedbackUseCase

                // This mirrors LoadFeedbackReasons but uses the positive-feedback key. Afterwards
                // the ads link task is handed to viewModel.launch on Dispatchers.IO instead of
                // being awaited inline.
                call.repository.storage.preferences.putLong(
                    System.currentTimeMillis(),
                    "FeedbackReasonRepositoryImpl.LAST_POSITIVE_FEEDBACK",
                )
                call.setDelay(0L)
                viewModel.launch(Dispatchers.IO) { HomeLaunchTask.RunAdsUrl(viewModel).run() }
            }

            is WaitForConnection -> {
                // Only the first emitted VPN state is checked. A null result from a flow that ends
                // empty counts as not connected, as does any state other than ConnectedState.
                val status = viewModel.vpnController.states().firstOrNull()
                val shouldShow = viewModel.feedbackUseCase.rules.shouldShow(status is ConnectedState)

                if (shouldShow) {
                    viewModel.updateState(StateUpdate(11))
                }
            }

            is Stop -> viewModel.vpnController.dispatch(DisconnectAction.INSTANCE)
        }
    }
}
