package prefs

/** The app's preferences under the decompiled name. */
typealias Preferences = app.preferences.PreferenceStore
