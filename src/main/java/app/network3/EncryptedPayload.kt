package app.network3

import kotlinx.serialization.Serializable

/** The JSON inside a Base64 pool config: the Base64 IV and the Base64 AES/CBC ciphertext. */
@Serializable
data class EncryptedPayload(
    val iv: String? = null,
    val data: String? = null,
)
