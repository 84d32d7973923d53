package actions

/** The ad repository's event action (DispatchFunction tag 22: AdEventTrigger → eventHandler.handle()). */
typealias RepositoryAction = app.compose.DispatchFunction
