package app.menu

import com.free.vpn.uikit.R

/**
 * Side menu item "Support"
 */
data class Faq(
    val route: String = "faq_screen_route"
): MenuItem(
        iconResource = R.drawable.ic_book_open,
        titleResource = R.string.menu_item_support
    )
