package app.prefs

typealias PreferenceStore = app.preferences.PreferenceStore
