package app.servers

import app.update.AppUpdateChecker

/**
 * The app version side of the backend (Koin: DefinitionFactory 13): [store] checks the store for
 * updates and keeps the last known versions.
 */
class ServerRepository(@JvmField val store: AppUpdateChecker)
