package settings

/**
 * The buttons of the reconnect dialog: kind 0 confirms, any other kind dismisses.
 */
class ReconnectAction(
    private val controller: SettingsController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller.reconnect()
            else -> controller.dismissReconnect()
        }
    }
}
