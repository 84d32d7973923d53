package app.connection.usecase

import app.connection.repository.ConnectionRepository
import app.popups.PopupFeature

/** Fetches the backend popups through [handler]. */
class ConnectionUseCase(val handler: ConnectionRepository) {
    suspend fun fetchPopups(): List<PopupFeature> = handler.storage.fetchServers()
}
