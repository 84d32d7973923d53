/*
 * Receives realtime Remote Config update events and writes each one to the Crashlytics log. On an
 * update it activates the fetched values on the holder's shared FirebaseRemoteConfig instance;
 * errors are only logged.
 */
package remoteconfig

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class ConfigUpdateHandler(private val holder: RemoteConfigHolder) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Lists the keys that the update reports as changed, so the log shows them before
        // activation.
        val message = "FirebaseConfig: Updated keys: ${configUpdate.updatedKeys}"
        val customKeysProvider = CustomKeysAndValues.Builder().build()
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeysProvider)
        FirebaseCrashlytics.getInstance().log(message)

        // Apply the freshly fetched values right away.
        holder.remoteConfig.activate()
            .addOnCompleteListener { }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Puts the error code and its message together in one log line.
        val errorMessage = "FirebaseConfig: Config update error with code: ${error.code} -> ${error.message}"

        val customKeysProvider = CustomKeysAndValues.Builder().build()
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeysProvider)

        FirebaseCrashlytics.getInstance().log(errorMessage)
    }
}
