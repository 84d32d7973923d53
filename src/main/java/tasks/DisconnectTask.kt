package tasks

import app.lambdas.VpnInteractor
import kotlinx.coroutines.CoroutineScope
import vpn.connection.DisconnectAction

/**
 * Disconnect job of [VpnInteractor]; kind 1 is the end of the 10 s connect timeout
 * (BootstrapTask kind 8): the pending connect is given up with a Disconnect action.
 */
class DisconnectTask(
    private val interactor: VpnInteractor,
    private val arg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VpnInteractor.log("Timer: connection timeout reached \u2192 VpnAction.Disconnect (kind $kind)")
        interactor.performAction2(DisconnectAction.INSTANCE)
    }
}
