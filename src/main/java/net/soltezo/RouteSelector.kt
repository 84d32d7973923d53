package net.soltezo

import okhttp3.Address
import okhttp3.Call
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Builds the proxy list once, when constructed, and then tracks which proxy to try next.
 */
class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    call: Call,
) {
    /** State for negotiating the next proxy to use. */
    private var proxies = listOf<Proxy>()

    private var nextProxyIndex: Int

    private var inetSocketAddresses = listOf<InetSocketAddress>()

    /** State for negotiating failed routes */
    private val failedRoutes = mutableListOf<Route>()

    init {
        val url = address.url
        val proxy = url.toUri()
        val nextProxy: List<Proxy>
        // A proxy set on the address is the only one tried. A URI with no host skips the proxy
        // selector and connects directly.
        if (address.proxy != null) {
            nextProxy = listOf(address.proxy!!)
        } else if (proxy.host == null) {
            nextProxy = listOf(Proxy.NO_PROXY)
        } else {
            val po = address.proxySelector.select(proxy)
            // A null or empty selector result falls back to NO_PROXY, so the list always has at
            // least one entry.
            if (po != null && po.isNotEmpty()) {
                nextProxy = ArrayList(po)
            } else {
                nextProxy = listOf(Proxy.NO_PROXY)
            }
        }
        proxies = nextProxy
        nextProxyIndex = 0
    }

    fun hasNextRoute(): Boolean {
        // More routes remain while untried proxies exist or failed routes are queued.
        return nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()
    }
}
