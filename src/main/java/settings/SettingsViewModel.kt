package settings

import kotlinx.coroutines.flow.Flow

/**
 * A screen model that keeps the id of the selected item in sync with its preferences
 * (BootstrapTask kind 9 stores the current one).
 */
interface SettingsViewModel {
    val preferences: SelectionPreferences
    val syncUseCase: SelectionSync
}

fun interface SelectionPreferences {
    fun observe(): Flow<SelectedItem?>
}

interface SelectedItem {
    val id: String?
}

interface SelectionSync {
    val repository: SelectionSyncRepository
}

interface SelectionSyncRepository {
    val store: SelectionStore
}

fun interface SelectionStore {
    suspend fun save(id: String?)
}
