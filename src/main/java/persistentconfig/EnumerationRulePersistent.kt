/*
 * Serializable rule of a string list and a default protocol name; absent fields decode to
 * defaults.
 */
package persistentconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.vpnlib.persistent.persistent.vpnconfig.EnumerationRulePersistent")
data class EnumerationRulePersistent(
    val enumeration: List<String> = emptyList(),
    val defaultProtocol: String = "StarGuard",
)
