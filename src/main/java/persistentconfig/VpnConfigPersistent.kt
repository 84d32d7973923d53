/*
 * Serializable root config joining all protocol names, a default enumeration rule and geolocation
 * rules.
 */
package persistentconfig

import kotlinx.serialization.Serializable

@Serializable
data class VpnConfigPersistent(
    val id: Int,
    val isEnumerationAvailable: Boolean,
    val allProtocols: List<String>,
    val defaultEnumerationRule: EnumerationRulePersistent,
    val geolocationRules: List<GeolocationRulesPersistent>,
)
