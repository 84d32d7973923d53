package app.popups

/**
 * The text of a popup in one language and its button's link: [feature1WatchId] is the title,
 * [feature1SideId] the message, [feature2P] the button text and [feature2Scene] the link.
 */
data class PopupEntry(
    val feature1WatchId: String,
    val feature1SideId: String,
    val feature2P: String?,
    val feature2Scene: String?,
) {
    val title: String
        get() = feature1WatchId

    val message: String
        get() = feature1SideId

    val buttonText: String?
        get() = feature2P

    val url: String?
        get() = feature2Scene
}
