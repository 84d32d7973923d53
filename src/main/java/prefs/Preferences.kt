package prefs

/** The app's preference store. */
typealias Preferences = app.preferences.PreferenceStore
