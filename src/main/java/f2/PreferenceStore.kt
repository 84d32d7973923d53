package f2

typealias PreferenceStore = app.preferences.PreferenceStore
