package app.server.model

/** A row of the `server` table: one server of the list. */
data class ServerEntity(
    val id: String,
    val countryCode: String,
    val name: String,
    val type: String,
    val load: Double,
    val ike2NodeSwitchAvailable: Boolean,
    val nearest: Boolean,
    val favourite: Boolean,
)
