package app.network3

import kotlinx.serialization.Serializable

/**
 * One feedback reason as the backend describes it; any field may be missing.
 */
@Serializable
data class ReasonDto(
    val id: Int? = null,
    val text: String? = null
)
