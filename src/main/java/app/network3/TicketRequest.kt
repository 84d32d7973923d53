package app.network3

import kotlinx.serialization.Serializable

/** The body of a support ticket (POST api/v1/tickets): the user's name, e-mail and description. */
@Serializable
data class TicketRequest(
    val name: String,
    val email: String,
    val description: String,
)
