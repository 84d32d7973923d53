package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's Crashlytics instance, for log lines and custom keys.
 */
object CrashlyticsProvider {
    @JvmStatic
    fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
