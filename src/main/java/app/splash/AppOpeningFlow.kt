/*
 * Carries the splash screen from geo lookup through consent, ad setup and remote config, in a
 * fixed order. Geo info is resolved first, then the consent flow runs, and everything after it is
 * skipped when consent is not accepted. After consent, ads are initialized with the geo info,
 * AppMetrica may be activated for some timezone regions, and interstitial, open-app and rewarded
 * ads are preloaded. Remote config is then fetched with a bounded wait, and for the Ru variation a
 * valid "ru_payload" is cached to a local file. The ASTRO variations finish by loading the config
 * with the timezone.
 */
package app.splash

import app.ads.impl.TimezoneRouter
import app.ads.metrics.AdNetwork
import app.network2.ConfigRepository
import app.network2.Country
import app.region.GeoInfo
import app.geo.Timezone
import app.splash.SplashViewModel.Companion.log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.vpnapp.globalconfig.build.AppVariation
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import net.jalvovia.plugin.RestartBlock

class AppOpeningFlow(private val viewModel: SplashViewModel, private val timezone: Timezone?) {
    suspend fun run() {
        log("SplashViewModel: continueAppOpening")

        // The Ru variation uses a fixed GeoInfo with Russia's country code and never waits on the
        // status flow. Other variations suspend until the status flow emits its first value.
        val geoInfo =
            if (viewModel.appConfig.info.variation.isRu()) GeoInfo(
                "",
                Country.Russia.code,
                "",
                "dsasd123",
                false
            ) else viewModel.statusRepository.getStatusFlow().first()

        log("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501 STEP 4 \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
        log("🔹 HANDLE AD CONSENT FLOW")

        val currentTimeMillis = System.currentTimeMillis()
        // The returned flag decides whether the rest of the opening runs. The two timestamps
        // around the call only feed the duration log.
        val consentAccepted = viewModel.handleAdConsentFlow(timezone)
        val currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis

        viewModel.let {
            log("✅ HANDLE AD CONSENT FLOW completed in ${currentTimeMillis2}ms")
        }

        // Returning here skips ad init, AppMetrica, preloading, remote config and config loading.
        if (!consentAccepted) {
            log("⛔ [Consent] Not accepted — redirecting to consent screen")
            return
        }

        viewModel.initAds(geoInfo)

        val adRepository = viewModel.adConfigurator.adComponent.adRepository
        // AppMetrica is only activated for the regions mapped to 1 or 2
        val regionIndex = if (timezone == null) -1 else TimezoneRouter.getRegionIndices()[timezone.ordinal]
        if (regionIndex == 1 || regionIndex == 2) {
            try {
                val activeRepository = adRepository.getActiveRepository()
                // The Yandex app id is passed only when the stored ad network key equals
                // AdNetwork.Yandex.key. A missing or null key falls to the empty-id branch.
                val adNetworkKey =
                    adRepository.prefs.sharedPreferences.getString("AdvertisementRepositoryImpl.KEY_AD_NETWORK", "")
                activeRepository
                    .activateAppMetrica(if ((adNetworkKey ?: "") == AdNetwork.Yandex.key) adRepository.adUnitIds.yandexAppId else "")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        viewModel.preloadInterstitials()
        viewModel.preloadOpenAppAd()
        viewModel.preloadRewarded()

        log("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501 STEP 5 \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
        log("🔹 SETUP REMOTE CONFIG")

        val currentTimeMillis3 = System.currentTimeMillis()
        val remoteConfigRegistry = viewModel.remoteConfigRegistry
        val crashlytics = Firebase.crashlytics
        crashlytics.setCustomKeys { }
        crashlytics.log("ConfigRepositoryImpl: Initializing remote config (blocking), fetchAndActivate() called")
        val configHolder = remoteConfigRegistry.configHolder
        // This is true only when the fetch task finished successfully within the wait. A timeout
        // or a failed task throws from Tasks.await, is logged to Crashlytics and yields false.
        val initSuccess = try {
            configHolder.remoteConfig.ensureInitialized()
            // The update listener is registered before the fetch, so later config updates go to
            // the holder's handler.
            configHolder.remoteConfig.addOnConfigUpdateListener(configHolder.handler)
            val task = configHolder.remoteConfig.fetchAndActivate()
            // Blocks for up to 6 seconds while the remote config is fetched
            Tasks.await(task, 6L, TimeUnit.SECONDS)
            Firebase.crashlytics.setCustomKeys { }
            Firebase.crashlytics.log("FirebaseConfig: Firebase remote config successfully FETCHED and ACTIVATED!")
            task.isSuccessful
        } catch (e: Exception) {
            val failureCrashlytics = Firebase.crashlytics
            failureCrashlytics.setCustomKeys { }
            failureCrashlytics.log("FirebaseConfig: Failed to fetch and activate remote config -> " + e.message)
            false
        }

        log("🛰 [RemoteConfig] init success = $initSuccess")

        // Payload handling runs only after a successful fetch and only for the Ru variation. In
        // every other case onRemoteConfigProcessed is not called from here.
        if (initSuccess) {
            val configRepository = viewModel.billingClient.configModule.configRepository as ConfigRepository

            if (configRepository.appConfig.info.variation.isRu()) {
                val payload = configRepository.remoteConfigRegistry.configHolder.remoteConfig.getString("ru_payload")
                val payloadCrashlytics = Firebase.crashlytics
                payloadCrashlytics.setCustomKeys { }
                payloadCrashlytics.log("ConfigRepositoryImpl: Got RC from FB: $payload")

                // Each outcome here reaches ConfigRepository.onRemoteConfigProcessed(): an empty
                // payload, undecodable JSON, an invalid config, or a file write that succeeds or
                // fails.
                if (payload.isEmpty()) {
                    ConfigRepository.onRemoteConfigProcessed()
                } else {
                    val eventData = ConfigRepository.decodeJson(payload, "Remote config")
                    if (eventData == null) {
                        ConfigRepository.onRemoteConfigProcessed()
                    } else {
                        if (configRepository.isValidConfig(eventData)) {
                            // Cache the raw payload locally
                            runCatching {
                                // Mode 0 is Context.MODE_PRIVATE, so configs.json in the app's
                                // private files is overwritten. The raw payload string is written,
                                // not the decoded object.
                                configRepository.context.openFileOutput("configs.json", 0).use {
                                    it.write(payload.toByteArray(Charsets.UTF_8))
                                }
                                ConfigRepository.onRemoteConfigProcessed()
                            }.onFailure {
                                it.message
                                ConfigRepository.onRemoteConfigProcessed()
                            }
                        } else {
                            ConfigRepository.onRemoteConfigProcessed()
                        }
                    }
                }
            }
        }

        viewModel.let {
            log("✅ SETUP REMOTE CONFIG completed in ${System.currentTimeMillis() - currentTimeMillis3}ms")
        }

        // Only ASTRO and ASTRO_RU load the config, after the remote config step. Other variations
        // end the flow here with no action.
        when (viewModel.appConfig.info.variation) {
            AppVariation.ASTRO, AppVariation.ASTRO_RU -> {
                (viewModel.billingClient.configModule.configRepository as ConfigRepository)
                    .loadConfig(true, RestartBlock(viewModel), timezone)
            }
        }
    }
}
