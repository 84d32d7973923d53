package app.network3

import kotlinx.serialization.Serializable

/**
 * A group of feedback reasons as the backend describes it; any field may be missing.
 */
@Serializable
data class ReasonGroupDto(
    val id: Int? = null,
    val title: String? = null,
    val reasons: List<ReasonDto?>? = null
)
