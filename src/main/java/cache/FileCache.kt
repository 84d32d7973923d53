package cache

/** The activity monitor under the name DispatchLambda 9 registers it by (AppModuleDefinitions 17). */
typealias FileCache = activity.ActivityMonitor
