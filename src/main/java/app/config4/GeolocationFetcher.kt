/*
 * Two suspend extension helpers. The first persists the auto-connect preference. The second
 * fetches the geolocation for the splash screen and returns null on any failure; on a NoInternet
 * failure it also shows a network error through ConfigBlock id 16 and cancels the caller's scope.
 */
package app.config4

import app.geo.model.Geolocation
import app.settings.UserPreferences
import app.settings.store
import app.splash.SplashState
import app.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun MainViewModel.saveAutoConnect(
    preferences: UserPreferences,
    autoconnectOn: Boolean
) {
    // Stores the inverse of autoconnectOn, so passing true saves false.
    this.preferencesRepository.store.save(
        preferences.copy(autoConnect = !autoconnectOn)
    )
}

@Suppress("UNCHECKED_CAST")
suspend fun SplashViewModel.loadGeolocation(
    scope: CoroutineScope,
    autoconnectOn: Boolean
): Geolocation? {
    return runCatching {
        this.geolocationSource.repository.api.fetchGeolocation(autoconnectOn)
    }.onSuccess {
        SplashViewModel.log("🌍 [Geolocation] ✅ Geolocation fetched successfully")
    }.onFailure {
        SplashViewModel.log("🌍 [Geolocation] ❌ Failed to fetch geolocation: ${it.message}")
        it.printStackTrace()
        if(it.message=="NoInternet") {
            this.updateState(ConfigBlock(16) as (SplashState) -> SplashState)
            scope.cancel()
        }
    }.getOrNull()
}
