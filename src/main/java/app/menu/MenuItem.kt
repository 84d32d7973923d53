package app.menu

/**
 * An entry of the side menu: its icon and title resources. Each entry also names the route it
 * opens.
 */
sealed class MenuItem(
    val iconResource: Int,
    val titleResource: Int,
)
