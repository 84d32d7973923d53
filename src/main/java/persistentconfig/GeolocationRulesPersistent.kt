/*
 * Serializable per-country rules pairing a country code with premium and free enumeration rules,
 * all required.
 */
package persistentconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.vpnlib.persistent.persistent.vpnconfig.GeolocationRulesPersistent")
data class GeolocationRulesPersistent(
    val geoCountryCode: String,
    val premium: EnumerationRulePersistent,
    val free: EnumerationRulePersistent,
)
