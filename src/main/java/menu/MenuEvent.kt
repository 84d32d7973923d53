package menu

import drawer.DrawerItem

/**
 * What the menu screen tells its view model.
 */
sealed class MenuEvent {
    /** A menu row was tapped. */
    data class ItemClicked(val item: DrawerItem) : MenuEvent()

    /** "Yes" in the rate-app dialog. */
    data object RateYes : MenuEvent()

    /** "No" in the rate-app dialog. */
    data object RateNo : MenuEvent()

    /** The rate-app dialog was closed. */
    data object RateClose : MenuEvent()
}
