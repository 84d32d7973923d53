/*
 * Sealed base for settings actions, letting when checks be exhaustive.
 */
package app.config4

sealed class SettingsAction
