package app.config4

/**
 * The same shape serves both location and protocol entries in SettingsState.
 */
data class LocationsUiEntity(
    val id: String,
    val titleResId: Int,
    val isSelected: Boolean
)
