/*
 * Settings action carrying the id string of the chosen protocol.
 */
package app.config4

data class ProtocolSelected(val id: String) : SettingsAction()
