/*
 * Lets code in this package name the app's preference store directly.
 */
package prefs

typealias PreferenceStore = app.preferences.PreferenceStore
