package app.lambdas

import app.config.ConnectionStatusFeature
import app.ads.impl.BannerLoadContinuation
import connector.Connector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import om.g0_2
import vpn.connection.Protocol

class ConnectionManager(val settings: ConnectionStatusFeature) : Connector {

    // Job from the coroutines library combined with the IO dispatcher
    val scope = CoroutineScope(
        g0_2.e() + Dispatchers.IO
    )

    /** The status repository each published status goes to. */
    val repository: ConnectionStatusFeature
        get() = settings

    override fun connect(kind: Int, height: Int, protocol: Protocol) {

        val loader = BannerLoadContinuation(kind, height, protocol, this, null)

        // Each call launches a separate coroutine on the shared scope, and earlier launches are
        // never cancelled here.
        scope.launch(block = loader)
    }
}
