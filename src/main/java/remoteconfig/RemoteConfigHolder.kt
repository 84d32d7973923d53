/*
 * Owns the shared Remote Config instance and the update handler bound to it.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigHolder {
    val remoteConfig: FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    val handler = ConfigUpdateHandler(this)
}
