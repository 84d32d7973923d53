package app.compose.controls

/**
 * How serious a dialog's message is: an error dialog shows its title in red.
 */
enum class AlertLevel {
    DEFAULT,
    ERROR,
}
