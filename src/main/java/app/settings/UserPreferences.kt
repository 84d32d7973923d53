package app.settings

import app.preferences.PreferenceStore

/**
 * The user's connection settings: connect on start, and whether the last used server is taken
 * instead of the recommended one.
 */
data class UserPreferences(
    val autoConnect: Boolean = false,
    val lastUsed: Boolean = false,
)

/**
 * Reads and writes [UserPreferences] in the app's preferences.
 */
class UserPreferencesStore(private val preferenceStore: PreferenceStore) {

    fun load(): UserPreferences = UserPreferences(
        autoConnect = preferenceStore.preferences.getBoolean(KEY_AUTO_CONNECT, false),
        lastUsed = preferenceStore.preferences.getBoolean(KEY_LAST_USED, false),
    )

    fun save(preferences: UserPreferences) {
        preferenceStore.preferences.edit()
            .putBoolean(KEY_AUTO_CONNECT, preferences.autoConnect)
            .putBoolean(KEY_LAST_USED, preferences.lastUsed)
            .apply()
    }

    companion object {
        const val KEY_AUTO_CONNECT = "SettingsRepositoryImpl.KEY_AUTO_CONNECT"
        const val KEY_LAST_USED = "SettingsRepositoryImpl.KEY_LAST_USED"
    }
}

/**
 * The user settings kept in these preferences.
 */
val PreferenceStore.store: UserPreferencesStore get() = UserPreferencesStore(this)
