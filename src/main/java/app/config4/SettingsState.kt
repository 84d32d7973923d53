package app.config4

/**
 * The settings screen's state goes by both names; [State] is the one shape.
 */
typealias SettingsState = State
