package analytics

/** The activity tracker under the name DefinitionFactory 3 builds it by. */
typealias AnalyticsTracker = lifecycle.ActivityTracker
