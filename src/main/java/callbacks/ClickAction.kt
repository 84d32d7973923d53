package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import app.popups.PopupEntry
import app.splash.SplashEvent
import drawer.DrawerItem
import menu.MenuEvent

/**
 * A click callback chosen by [kind]: 1 goes back (only while [first], the lifecycle owner, is
 * resumed), 2 sends the menu row [first] to the event handler [second], 6 sends the popup button
 * click of the popup [second] to the event handler [first].
 */
class ClickAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {

    constructor(eventHandler: (Any?) -> Unit, popup: PopupEntry, kind: Int) : this(kind, eventHandler, popup)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val owner = first as LifecycleOwner
                val navController = second as NavHostController
                // A back tap that arrives while the screen is not resumed (e.g. during a
                // transition) is dropped.
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    navController.popBackStack()
                }
            }
            2 -> (second as (Any?) -> Unit)(MenuEvent.ItemClicked(first as DrawerItem))
            else -> (first as (Any?) -> Unit)(SplashEvent.PopupButtonClicked(second as PopupEntry))
        }
    }
}
