package app.lookup

import analytics.AnalyticsRepository
import app.flow.ConnectionStatusFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import operators.FlowOperator
import protocol.ProtocolDataSource
import servers.ServerRepository
import vpn.connection.Protocol

class ServerLookup(
    val serverApi: ProtocolDataSource,
    val localCache: ServerRepository,
    val settingsStore: AnalyticsRepository,
) {

    /**
     * Returns the available protocols, restricted to the group whose name
     * matches the saved protocol name (beta or default list, depending on
     * the beta access flag).
     */
    suspend fun loadFilteredServers(): List<Protocol> {
        // Reads one snapshot of the cached info and registry rather than observing them.
        val cachedInfo = localCache.observeServerInfo().first()
        val savedName = cachedInfo?.selectedProtocol?.name
        val registry = settingsStore.observeRegistry().first()
        if (registry != null) {
            val betaAccess = cachedInfo?.betaAccess ?: false
            // A null saved name matches no group, so every protocol is returned.
            val group = registry.groups.firstOrNull { it.name.equals(savedName, ignoreCase = true) }
            val allowed = if (betaAccess) group?.betaGroup else group?.defaultGroup
            // With no matching group or sub-group, the list is not filtered.
            return registry.protocols.filter { if (allowed != null) allowed.protocols.contains(it) else true }
        }
        // An empty list is returned when there is no registry.
        return emptyList()
    }

    /**
     * Returns the first protocol emitted by the data source, falling back to
     * the one resolved from the saved selection, or X_RAY.
     */
    suspend fun loadServerType(): vpn.connection.Protocol {
        val cachedInfo = localCache.observeServerInfo().first()
        val savedName = cachedInfo?.selectedProtocol?.name
        val registry = settingsStore.observeRegistry().first()
        // The fallback is resolved before waiting on the data source.
        val fallback = registry?.resolveProtocol(savedName, cachedInfo?.betaAccess ?: false) ?: Protocol.X_RAY
        val latest = ConnectionStatusFlow(
            FlowOperator(
                serverApi.observeProtocol().onEach { localCache.saveProtocol(it) },
                1
            ),
            9
        ).first()
        return latest ?: fallback
    }
}
