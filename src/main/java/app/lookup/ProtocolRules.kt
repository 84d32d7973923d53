package app.lookup

import analytics.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import persistentconfig.EnumerationRulePersistent
import persistentconfig.VpnConfigPersistent
import vpn.connection.Protocol

/**
 * The protocol rules of the stored `vpn_config` row: every protocol the app offers and, per
 * country ([ProtocolGroup.name] is its ISO code), the protocols of premium ([ProtocolGroup.betaGroup])
 * and free ([ProtocolGroup.defaultGroup]) users.
 */
class ProtocolRules(
    val protocols: List<Protocol>,
    val groups: List<ProtocolGroup>,
    private val defaultProtocol: Protocol?,
) {
    /** The default protocol of the rule for [country] and plan, else the config's default. */
    fun resolveProtocol(country: String?, premium: Boolean): Protocol? {
        val group = groups.firstOrNull { it.name.equals(country, ignoreCase = true) }
        val set = if (premium) group?.betaGroup else group?.defaultGroup
        return set?.defaultProtocol ?: defaultProtocol
    }
}

/** The rule of one country. */
class ProtocolGroup(val name: String, val betaGroup: ProtocolSet?, val defaultGroup: ProtocolSet?)

/** The protocols a rule allows and its default one. */
class ProtocolSet(val protocols: List<Protocol>, val defaultProtocol: Protocol?)

/** The protocol rules of the stored vpn_config row; null before one is stored. */
fun AnalyticsRepository.observeRegistry(): Flow<ProtocolRules?> =
    database.vpnConfigDao().observe().map { it?.toRules() }

private fun VpnConfigPersistent.toRules(): ProtocolRules = ProtocolRules(
    protocols = allProtocols.mapNotNull { it.toProtocol() },
    groups = geolocationRules.map { ProtocolGroup(it.geoCountryCode, it.premium.toSet(), it.free.toSet()) },
    defaultProtocol = defaultEnumerationRule.defaultProtocol.toProtocol(),
)

private fun EnumerationRulePersistent.toSet(): ProtocolSet =
    ProtocolSet(enumeration.mapNotNull { it.toProtocol() }, defaultProtocol.toProtocol())

/** The protocol stored under this name; null for an unknown name. */
private fun String.toProtocol(): Protocol? = Protocol.entries.firstOrNull { it.value.equals(this, ignoreCase = true) }
