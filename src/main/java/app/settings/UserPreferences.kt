package app.settings

import app.preferences.PreferenceStore
import app.selection.LastSelectedKey
import app.selection.PreferredKey
import app.selection.db.SelectionDao
import app.selection2.ServerSelectionState
import kotlinx.coroutines.flow.first
import org.koin.mp.KoinPlatform

/**
 * The user's connection settings: connect on start, and whether the last used server is taken
 * instead of the recommended one. With no settings stored yet, these are the defaults the app
 * stores (app.bootstrap.CoroutineStateMachine 21: no auto-connect, the last used location).
 */
data class UserPreferences(
    val autoConnect: Boolean = false,
    val lastUsed: Boolean = true,
)

/**
 * Reads and writes [UserPreferences] in the database's `settings` row (id 1): `autoconnect`, and
 * `selected_location` as the id of [LastSelectedKey] or [PreferredKey].
 */
class UserPreferencesStore(private val settings: SelectionDao) {

    suspend fun load(): UserPreferences = settings.observe().first().let {
        UserPreferences(it?.connected ?: false, it == null || it.selectedLocationId != PreferredKey.preferred.id)
    }

    suspend fun save(preferences: UserPreferences) {
        val row = settings.observe().first()
        val location = if (preferences.lastUsed) LastSelectedKey.lastSelected else PreferredKey.preferred
        settings.insert(
            ServerSelectionState(preferences.autoConnect, 1, location.id as String, row?.secure ?: false, row?.favorite ?: false)
        )
    }
}

/**
 * The user settings, kept in the database's `settings` table.
 */
val PreferenceStore.store: UserPreferencesStore get() = UserPreferencesStore(KoinPlatform.getKoin().get())
