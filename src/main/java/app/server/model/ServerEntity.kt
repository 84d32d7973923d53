package app.server.model

import kotlinx.serialization.Serializable

/** A row of the `server` table: one server of the list (as the main API's server list gives it too). */
@Serializable
data class ServerEntity(
    val id: String,
    val countryCode: String,
    val name: String,
    val type: String,
    val load: Double,
    val ike2NodeSwitchAvailable: Boolean,
    val nearest: Boolean,
    val favourite: Boolean,
) {
    /** Only premium servers are for premium users; public and category servers are open to all. */
    val isPremium: Boolean get() = type.equals("premium", ignoreCase = true)
}
