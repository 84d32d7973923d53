package support

/** The FAQ screen's view model under the name DispatchLambda 7 registers it by (AppModuleDefinitions 9). */
typealias NetworkRepository = support.ModuleLoader
