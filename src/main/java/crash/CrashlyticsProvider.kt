/*
 * Lets code in the crash package refer to app.logging.CrashlyticsProvider by this name.
 */
package crash

typealias CrashlyticsProvider = app.logging.CrashlyticsProvider
