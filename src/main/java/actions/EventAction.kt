package actions

import app.config4.AutoConnectToggled
import app.config4.LastUsedToggled
import app.config4.LocationSheetDismissed
import app.config4.ProtocolSheetDismissed
import app.config4.ProtocolSheetToggled
import app.config4.SettingsBack
import app.splash.SplashEvent
import menu.MenuEvent

/**
 * A screen callback that sends one fixed event, chosen by [kind], to [eventHandler]: 7-9 the
 * rate-app dialog of the menu, 16-21 the settings screen, 22-24 the popups of the splash screen.
 */
class EventAction(
    private val eventHandler: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        eventHandler(
            when (kind) {
                7 -> MenuEvent.RateYes
                8 -> MenuEvent.RateNo
                9 -> MenuEvent.RateClose
                16 -> LocationSheetDismissed
                17 -> ProtocolSheetDismissed
                18 -> SettingsBack
                19 -> LastUsedToggled
                20 -> AutoConnectToggled
                21 -> ProtocolSheetToggled
                22 -> SplashEvent.AlertDismissed
                23 -> SplashEvent.ErrorConfirmed
                else -> SplashEvent.ErrorDismissed
            }
        )
    }
}
