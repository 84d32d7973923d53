package app.menu

import com.free.vpn.uikit.R

/**
 * Side menu item "About"
 */
data class About(
    val route: String = "about_screen_route",
) : MenuItem(
    iconResource = R.drawable.ic_info,
    titleResource = R.string.menu_item_about
)
