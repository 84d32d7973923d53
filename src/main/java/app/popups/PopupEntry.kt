package app.popups

/** The text of a popup in one language and its button's link. */
data class PopupEntry(
    val title: String,
    val message: String,
    val buttonText: String?,
    val url: String?,
)
