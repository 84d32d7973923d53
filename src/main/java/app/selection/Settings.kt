package app.selection

import alert.AlertInfo

/**
 * Data class, so equality, hashCode and copy cover all four fields.
 */
data class Settings(
    val selectedLocation: AlertInfo,
    val shouldAutoconnect: Boolean,
    val shouldReconnect: Boolean,
    val useExceptions: Boolean,
)
