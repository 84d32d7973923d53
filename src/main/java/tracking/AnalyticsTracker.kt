package tracking

/** The name under which some of the app's files import lifecycle.AnalyticsTracker. */
typealias AnalyticsTracker = lifecycle.AnalyticsTracker
