package preferences

/** The ad config holder under the name DispatchLambda 20 registers it by (ModuleFactory 6). */
typealias ConfigHolder = config.ConfigHolder
