package app.bootstrap

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** A config value cache kept in a DataStore; CoroutineStateMachine arity 0 writes to it. */
class ConfigRepository(val cacheStore: DataStore<Preferences>)

/**
 * The edit that stores [value] under [key] (the cached config key when none is given); a null
 * value removes it.
 */
class PreferenceEditAction(
    private val value: String?,
    private val key: Preferences.Key<String>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val target = key ?: CONFIG_KEY
        if (value != null) preferences[target] = value else preferences.remove(target)
    }

    companion object {
        val CONFIG_KEY = stringPreferencesKey("config")
    }
}
