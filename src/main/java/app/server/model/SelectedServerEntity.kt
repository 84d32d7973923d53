package app.server.model

import selectedserver.SelectedLocation

/** The single row (id 1) of the `selected_server` table. */
data class SelectedServerEntity(
    val id: Int,
    val connected: SelectedLocation,
    val lastUsedServer: Boolean,
)
