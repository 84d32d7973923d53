package model

import kotlinx.serialization.Serializable

/** The outer JSON of a server config answer: the Base64 IV and the Base64 AES payload. */
@Serializable
data class ServerEnvelope(
    val iv: String? = null,
    val payload: String? = null,
)
