/*
 * Settings action carrying the id string of the chosen location.
 */
package app.config4

data class LocationSelected(val id: String) : SettingsAction()
