package remoteconfig

/**
 * The app's access to Firebase Remote Config: [configHolder] holds the instance and its real-time
 * update handler.
 */
class RemoteConfigServiceProvider(val configHolder: RemoteConfigHolder)
