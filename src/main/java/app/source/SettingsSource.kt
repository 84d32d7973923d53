package app.source

import app.selection.Settings
import kotlinx.coroutines.flow.Flow

/** Where the stored settings are observed (CoroutineStateMachine's default arity reads them). */
interface SettingsSource {
    val repository: SettingsObserver
}

fun interface SettingsObserver {
    fun observe(): Flow<Settings?>
}
