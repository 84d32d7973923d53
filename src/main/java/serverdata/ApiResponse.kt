package serverdata

import kotlinx.serialization.Serializable

/** A server as the API lists it. */
@Serializable
data class ApiResponse(
    val id: String,
    val name: String,
    val ip: String,
    val load: Int,
    val flagCode: String,
    val favorite: Boolean = false,
    val tier: ApiTier = ApiTier.PUBLIC,
    val category: ApiCategory? = null,
)

/** Who may use a server. */
@Serializable
enum class ApiTier { PREMIUM, PUBLIC }

/** What a server is meant for. */
@Serializable
enum class ApiCategory { Streaming, Gaming, Torrenting, DoubleVpn }
