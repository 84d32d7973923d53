/*
 * Groups the chosen location key with three connection on/off preferences.
 */
package app.selection

import app.keys.SelectionKey

data class Settings(
    val selectedLocation: SelectionKey,
    val shouldAutoconnect: Boolean,
    val shouldReconnect: Boolean,
    val useExceptions: Boolean,
)
