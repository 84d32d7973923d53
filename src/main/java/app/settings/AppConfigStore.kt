package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Settings kept in a DataStore with the values last read from it; CoroutineStateMachine arity 4
 * loads them.
 */
class AppConfigStore(val store: DataStore<Preferences>) {
    @Volatile
    var values: Preferences = emptyPreferences()
        private set

    companion object {
        fun apply(configStore: AppConfigStore, preferences: Preferences) {
            configStore.values = preferences
        }
    }
}
