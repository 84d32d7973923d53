package app.server.data

import app.server.model.SelectedServerEntity
import kotlinx.coroutines.flow.Flow

/** The selected server in Room (`selected_server`). */
interface SelectedServerSource {
    /** Stores [item] and returns the stored row. */
    suspend fun load(item: SelectedServerEntity): SelectedServerEntity?

    fun observeState(): Flow<SelectedServerEntity?>
}
