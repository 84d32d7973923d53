package settings

/**
 * What the reconnect dialog of the settings screen asks of the settings view model.
 */
interface SettingsController {
    /** Reconnects so that a changed setting takes effect, and closes the dialog. */
    fun reconnect()

    /** Closes the dialog without reconnecting. */
    fun dismissReconnect()
}
