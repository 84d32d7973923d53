package factory

/** The server list sources under the name AppModuleDefinitions 0 builds them by. */
typealias ContinuationFactory = localization.LocalizationManager.Servers
