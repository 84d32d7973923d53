package app.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import menu.MenuEvent
import menu.MenuState
import navigation.BaseViewModel
import navigation.PushCommand
import navigation.ToIntentCommand
import result.DefaultResult

/**
 * The menu screen: a row opens its screen; the rate-app dialog's "yes" opens the app's store page,
 * "no" and closing only hide it.
 */
class MenuViewModel(
    private val context: Context,
) : BaseViewModel<MenuState, MenuEvent>(DefaultResult(MenuState())) {

    override fun handleEvent2(event: MenuEvent) {
        when (event) {
            is MenuEvent.ItemClicked -> navigate(PushCommand(event.item.route))
            MenuEvent.RateYes -> {
                updateState { copy(isDialogVisible = false) }
                val storeUri = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                navigate(ToIntentCommand(Intent(Intent.ACTION_VIEW, storeUri)))
            }
            MenuEvent.RateNo, MenuEvent.RateClose -> updateState { copy(isDialogVisible = false) }
        }
    }
}
