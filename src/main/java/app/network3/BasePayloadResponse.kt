package app.network3

import kotlinx.serialization.Serializable

/** A pool config wrapped as a response (the debug form): `{"payload": "..."}`. */
@Serializable
data class BasePayloadResponse(
    val payload: String? = null,
)
