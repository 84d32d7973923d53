package app.network3

import kotlinx.serialization.Serializable

/** One popup of the popups JSON array. */
@Serializable
data class PopupResponse(
    val id: Long? = null,
    val factorId: Int? = null,
    val stateId: Int? = null,
    val dictStep: Int? = null,
    val watchId: String? = null,
    val entry: PopupEntryResponse? = null,
)

/** The popup's texts: Russian ([ru]) and for every other language ([other]). */
@Serializable
data class PopupEntryResponse(
    val ru: PopupTextResponse? = null,
    val other: PopupTextResponse? = null,
)

/** Title ([watchId]), message ([sideId]), button text ([gone]) and link ([action]) of a popup. */
@Serializable
data class PopupTextResponse(
    val watchId: String? = null,
    val sideId: String? = null,
    val gone: String? = null,
    val action: String? = null,
)
