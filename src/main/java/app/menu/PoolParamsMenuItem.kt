package app.menu

import com.free.vpn.uikit.R

/**
 * Side menu item "Pool parameters"
 */
data class PoolParams(
    val route: String = "pool_params_screen_route",
) : MenuItem(
        iconResource = R.drawable.ic_menu_settings,
        titleResource = R.string.menu_item_pool_params,
    )
