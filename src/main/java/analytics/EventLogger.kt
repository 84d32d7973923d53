package analytics

import com.bumptech.glide.g_2
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Writes a log line to Crashlytics together with the collected custom keys.
 */
object EventLogger {
    @JvmStatic
    fun log(params: g_2, hub: FirebaseCrashlytics, message: String) {
        val keys = CustomKeysAndValues.Builder()
        for ((key, value) in params.a) {
            keys.putString(key, value)
        }
        hub.setCustomKeys(keys.build())
        hub.log(message)
    }
}
