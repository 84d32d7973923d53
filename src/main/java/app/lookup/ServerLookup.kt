package app.lookup

import analytics.AnalyticsRepository
import app.flow.ConnectionStatusFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import protocol.ProtocolDataSource
import server.ServerRepository
import vpn.connection.Protocol

class ServerLookup(
    val serverApi: ProtocolDataSource,
    val localCache: ServerRepository,
    val settingsStore: AnalyticsRepository,
) {

    /**
     * Returns the available protocols, restricted to the rule of the device's country (the
     * premium or the free list, depending on the plan).
     */
    suspend fun loadFilteredServers(): List<Protocol> {
        // Reads one snapshot of the cached info and registry rather than observing them.
        val cachedInfo = localCache.getGlobalConfig().first()
        val savedName = cachedInfo?.geo?.isoCode
        val registry = settingsStore.observeRegistry().first()
        if (registry != null) {
            val betaAccess = cachedInfo?.isPremium ?: false
            // A null country matches no group, so every protocol is returned.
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
        val cachedInfo = localCache.getGlobalConfig().first()
        val savedName = cachedInfo?.geo?.isoCode
        val registry = settingsStore.observeRegistry().first()
        // The fallback is resolved before waiting on the data source.
        val fallback = registry?.resolveProtocol(savedName, cachedInfo?.isPremium ?: false) ?: Protocol.X_RAY
        // The saved protocol record, by name; an unknown name gives null.
        val latest = ConnectionStatusFlow(
            serverApi.observeProtocols().map { record ->
                Protocol.entries.firstOrNull { it.value == record?.selectedProtocol }
            },
            9
        ).first()
        return latest ?: fallback
    }
}
