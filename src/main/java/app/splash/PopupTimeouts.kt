package app.splash

/**
 * Time limits of the splash screen's popup steps, in milliseconds.
 */
object PopupTimeouts {
    /** How long the splash waits to learn whether a pushed popup is to be shown. */
    const val POPUP_CHECK_TIMEOUT = 5_000L
}
