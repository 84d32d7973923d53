package app.config4

typealias PreferenceStore = app.preferences.PreferenceStore
