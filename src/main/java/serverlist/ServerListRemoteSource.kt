package serverlist

/**
 * The remote side of the server list. Registered by the code's data-layer Koin module (app.config3.AppConfigHolder, built in
 * app.config.ModuleDefinition / DefinitionFactory); nothing in the tree reads it yet.
 */
class ServerListRemoteSource
