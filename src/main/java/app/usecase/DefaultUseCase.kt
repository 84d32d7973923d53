package app.usecase

import app.connection.AppUpdate
import app.events.EventDispatcher
import app.update.model.VersionComparison

/**
 * The home screen's update check (Koin: DefinitionFactory's last case): asks the app update checker
 * behind [eventDispatcher] whether the store has a newer version than the installed one.
 */
class DefaultUseCase(val eventDispatcher: EventDispatcher) {

    /**
     * A newer version in the store, with its link (forced for a major update); null when the app
     * is up to date or unknown.
     */
    suspend fun checkForUpdate(): AppUpdate? {
        val (comparison, storeUrl) = eventDispatcher.repository.store.checkForUpdate(false)
        return when (comparison) {
            VersionComparison.MAJOR -> AppUpdate(isForced = true, storeUrl = storeUrl)
            VersionComparison.NEWER -> AppUpdate(isForced = false, storeUrl = storeUrl)
            else -> null
        }
    }
}
