package selectedserver

import kotlinx.serialization.Serializable

/** The location the user picked, stored as JSON in `selected_server.connected`. */
@Serializable
data class SelectedLocation(
    val id: String,
    val countryCode: String? = null,
    val name: String? = null,
)
