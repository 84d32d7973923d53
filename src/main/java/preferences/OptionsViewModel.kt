package preferences

import entries.ProfileEntry
import kotlinx.coroutines.flow.Flow
import options.OptionSettings

/**
 * The screen model CoroutineTasks' last kind works on (an option switched by a "1"/other answer,
 * then the first matching profile selected); no screen in the tree builds one yet, so it declares
 * only what that body calls.
 */
interface OptionsViewModel {
    val profiles: Profiles
    val settingsStore: SettingsStore

    /** Applies a state update. */
    fun updateState(update: (Any?) -> Any?)

    interface Profiles {
        val repository: Repository
    }

    interface Repository {
        val source: Source

        /** Selects the profile [id]. */
        suspend fun select(id: String)
    }

    interface Source {
        val dao: Dao
    }

    fun interface Dao {
        /** The stored profiles. */
        fun observe(): Flow<List<ProfileEntry>>
    }

    interface SettingsStore {
        val storage: Storage
    }

    fun interface Storage {
        suspend fun save(settings: OptionSettings)
    }
}
