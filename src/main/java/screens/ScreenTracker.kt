package screens

/** The timed log under the name DispatchLambda 17 registers it by (AppModuleDefinitions' last case). */
typealias ScreenTracker = logging.TimeLogger
