/*
 * Serializable record of an IP's location with a protection flag; every field is required.
 */
package persistentconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.vpnlib.persistent.persistent.vpnconfig.GeolocationPersistent")
data class GeolocationPersistent(
    val ip: String,
    val isoCode: String,
    val country: String,
    val isProtected: Boolean,
    val city: String,
)
