package lifecycle

/**
 * Knows the activity that the user sees.
 */
interface AnalyticsTracker
