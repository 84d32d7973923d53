package registry

/** The server list's manager under the name AppModuleDefinitions 6 asks for. */
typealias ProviderRegistry = localization.LocalizationManager
