/*
 * Drives the menu screen's state and navigation. At creation it checks once, on the IO dispatcher,
 * whether the rate dialog should show, passing whether the first VPN state is connected. Events
 * then push a menu item's route or answer the dialog, and each answer stores the current time
 * under its own preference key.
 */
package app.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.connection.states
import app.lambdas.VpnInteractor
import feedback.FeedbackPopupInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import menu.MenuEvent
import menu.MenuState
import navigation.BaseViewModel
import navigation.PushCommand
import navigation.ToIntentCommand
import result.DefaultResult
import vpn.connection.ConnectedState

/**
 * The menu screen: a row opens its screen; the rate-app dialog shows when [rules] allow it (as on
 * home), its "yes" opens the app's store page and "no" the feedback screen, each answer stored;
 * closing only hides it.
 */
class MenuViewModel(
    private val context: Context,
    private val rules: FeedbackPopupInteractor,
    private val vpn: VpnInteractor,
) : BaseViewModel<MenuState, MenuEvent>(DefaultResult(MenuState())) {

    init {
        launchTask(Dispatchers.IO) {
            // firstOrNull takes only the first emitted state; an empty flow gives null, which
            // counts as not connected.
            if (rules.shouldShowFeedback(vpn.states().firstOrNull() is ConnectedState)) updateState { copy(isDialogVisible = true) }
        }
    }

    override fun handleEvent2(event: MenuEvent) {
        when (event) {
            is MenuEvent.ItemClicked -> navigate(PushCommand(event.item.route))
            MenuEvent.RateYes -> {
                updateState { copy(isDialogVisible = false) }
                rules.storage.preferences.putLong(System.currentTimeMillis(), "FeedbackReasonRepositoryImpl.LAST_POSITIVE_FEEDBACK")
                // The store link is built from this app's package name, e.g. package "a.b" gives
                // ...details?id=a.b.
                val storeUri = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                navigate(ToIntentCommand(Intent(Intent.ACTION_VIEW, storeUri)))
            }
            MenuEvent.RateNo -> {
                updateState { copy(isDialogVisible = false) }
                rules.storage.preferences.putLong(System.currentTimeMillis(), "FeedbackReasonRepositoryImpl.LAST_NEGATIVE_FEEDBACK")
                navigate(PushCommand("rate_screen_route"))
            }
            // Closing stores no time, unlike RateYes and RateNo, and it navigates nowhere.
            MenuEvent.RateClose -> updateState { copy(isDialogVisible = false) }
        }
    }
}
