package config

/** The settings screen's view model under the name DispatchLambda 19 registers it by (ModuleFactory 1). */
typealias AdSettings = app.config4.MainViewModel
