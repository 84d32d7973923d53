package app.menu

import com.free.vpn.uikit.R

/**
 * Side menu item "Settings"
 */
data class Settings(
    val route: String = "settings_screen_route",
) : MenuItem(
        iconResource = R.drawable.ic_menu_settings,
        titleResource = R.string.menu_item_settings,
    )
