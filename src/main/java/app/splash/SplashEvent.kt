package app.splash

import app.popups.PopupEntry

/**
 * What the splash screen tells its view model.
 */
sealed class SplashEvent {
    /** The splash screen was shown: the start-up work begins. */
    data object Start : SplashEvent()

    /** The button of the pushed popup was tapped. */
    data class PopupButtonClicked(val popup: PopupEntry) : SplashEvent()

    /** The pushed popup was dismissed. */
    data object AlertDismissed : SplashEvent()

    /** The button of the error popup was tapped. */
    data object ErrorConfirmed : SplashEvent()

    /** The error popup was dismissed. */
    data object ErrorDismissed : SplashEvent()
}
