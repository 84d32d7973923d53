package app.network3

import kotlinx.serialization.Serializable

/**
 * A server of the API's list (`com.vpnapp.network.client.entity.ServerResponse`): its uuid, title
 * and country code; every field may be missing. [seen] has a bit per field that was read.
 */
@Serializable(with = ServerResponseSerializer::class)
class ServerResponse(
    @Suppress("UNUSED_PARAMETER") seen: Int,
    val uuid: String?,
    val title: String?,
    val countryCode: String?,
)
