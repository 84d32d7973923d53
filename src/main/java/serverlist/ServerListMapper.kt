package serverlist

/**
 * Maps server list answers to stored servers. Registered by the code's data-layer Koin module (app.config3.AppConfigHolder, built in
 * app.config.ModuleDefinition / DefinitionFactory); nothing in the tree reads it yet.
 */
class ServerListMapper
