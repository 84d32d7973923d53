/*
 * Runs the splash startup sequence for `SplashViewModel` as one suspending block. It reads the
 * stored last-known timezone, resolves the current one, and takes one snapshot of the VPN state.
 * Geolocation setup runs only when the VPN is disconnected. It then waits a bounded time for popup
 * visibility. If no popup shows, popup navigation starts on the IO dispatcher; if one does, it
 * disconnects through `apiKeyRepository`.
 */
package app.splash

import app.geo.Timezone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import vpn.connection.DisconnectAction
import vpn.connection.DisconnectedState

class SplashInitCoroutine(val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val apiKeyRepository = viewModel.apiKeyRepository
        val adServiceLocator = viewModel.adServiceLocator

        // Get Last Known Timezone
        val lastKnownTimezoneName = adServiceLocator.repository.storage.settings.preferences
            .getString("GeolocationRepositoryImpl.PREFERENCES_LAST_KNOWN_TIME_ZONE", "")
        // A missing preference becomes an empty name here, and `fromName` may return null, which
        // the logging below allows for.
        val lastKnownTimezone = Timezone.fromName(name = lastKnownTimezoneName ?: "")

        // STEP 1: GET USER TIMEZONE
        viewModel.log("━━━━━━━━━━━━━━━━━━━━━━━ STEP 1 ━━━━━━━━━━━━━━━━━━━━━━━")
        viewModel.log("🔹 GET USER TIMEZONE")
        val step1Start = System.currentTimeMillis()
        viewModel.log("🌍 [Timezone] Last known timezone: ${lastKnownTimezone?.name ?: "null"}")

        val timezone = adServiceLocator.currentTimezone()
        viewModel.log("🌍 [Timezone] Resolved timezone: ${timezone?.name ?: "null"}")
        viewModel.log("🌍 [Timezone] One of [${timezone?.keys?.joinToString(", ")}]")
        viewModel.log("✅ GET USER TIMEZONE completed in ${System.currentTimeMillis() - step1Start}ms")

        // Get current VPN state
        val config = apiKeyRepository.getConfig()
        // `first()` suspends until the config flow emits, then takes only that single value; later
        // state changes are not seen by this run.
        val vpnState = config.first()

        // Check if VPN is disconnected
        val isVpnDisconnected = vpnState is DisconnectedState
        viewModel.log("SplashViewModel: is Vpn Disconnected? = $isVpnDisconnected")

        if (isVpnDisconnected) {
            // STEP 2: SETUP GEOLOCATION
            viewModel.log("━━━━━━━━━━━━━━━━━━━━━━━ STEP 2 ━━━━━━━━━━━━━━━━━━━━━━━")
            viewModel.log("🔹 SETUP GEOLOCATION")
            val step2Start = System.currentTimeMillis()
            viewModel.log("🌍 [Geolocation] ▶️ Fetch avoid cache lastKnownTz = $lastKnownTimezone")
            viewModel.log("🌍 [Geolocation] ▶️ Fetch avoid cache timezone = $timezone")

            // This relies on `Timezone` equality. For example, stored null and resolved non-null
            // gives true, while both null gives false.
            val timezoneChanged = lastKnownTimezone != timezone
            viewModel.setupGeolocation(timezone, timezoneChanged)
            viewModel.log("✅ SETUP GEOLOCATION completed in ${System.currentTimeMillis() - step2Start}ms")
        }

        // STEP 3: CHECK POPUP VISIBILITY
        viewModel.log("━━━━━━━━━━━━━━━━━━━━━━━ STEP 3 ━━━━━━━━━━━━━━━━━━━━━━━")
        viewModel.log("🔹 CHECK POPUP VISIBILITY")
        val step3Start = System.currentTimeMillis()

        viewModel.log("🧼 [Popup] Checking visibility...")

        // Any failure, including the timeout, counts as "not visible"
        val isVisible = runCatching {
            // When the timeout expires, `withTimeout` throws, and `runCatching` turns that into
            // false.
            withTimeout(PopupTimeouts.POPUP_CHECK_TIMEOUT) {
                viewModel.awaitPopupVisibilityFlow()
            }
        }.getOrDefault(false)

        viewModel.log("🧼 [Popup] Result: visible = $isVisible")
        viewModel.log("✅ CHECK POPUP VISIBILITY completed in ${System.currentTimeMillis() - step3Start}ms")

        if (!isVisible) {
            // The launch is not awaited, so `invoke` returns before `popupNavigation` finishes.
            viewModel.launchOn(Dispatchers.IO) {
                viewModel.popupNavigation(timezone)
            }
        } else {
            // When the popup is visible, popup navigation is skipped and this disconnect runs
            // instead.
            apiKeyRepository.disconnect(action = DisconnectAction.INSTANCE)
        }
    }
}
