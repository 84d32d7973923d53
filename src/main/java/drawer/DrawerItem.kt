package drawer

import app.menu.About
import app.menu.Faq
import app.menu.MenuItem
import app.menu.PoolParams
import app.menu.Settings

/**
 * The rows of the menu screen, in display order, each with the menu entry it opens.
 */
enum class DrawerItem(val item: MenuItem, val route: String) {
    SETTINGS(Settings(), Settings().route),
    SUPPORT(Faq(), Faq().route),
    ABOUT(About(), About().route),
    POOL_PARAMS(PoolParams(), PoolParams().route);

    val titleRes: Int get() = item.titleResource
    val iconRes: Int get() = item.iconResource
}
