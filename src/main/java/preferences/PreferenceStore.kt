/*
 * Lets code in this package name the app's preference store directly.
 */
package preferences

typealias PreferenceStore = app.preferences.PreferenceStore
