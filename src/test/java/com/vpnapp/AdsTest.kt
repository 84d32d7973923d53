package com.vpnapp

import adconfig.AdConfigurator
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.ads.metrics.AdEventType
import app.ads.metrics.AdvertMetrics
import app.ads.metrics.BannerStatus
import app.ads2.AdProvider
import app.ads3.GoogleOpenAppHelper
import app.cache.ServerCacheRepository
import app.geo.GeolocationSource
import app.geo.Timezone
import app.geo.model.GeolocationEntity
import app.lambdas.VpnInteractor
import app.preferences.PreferenceStore
import app.splash.SplashViewModel
import app.yandex.AdRepositoryState
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.MobileAds
import com.google.firebase.remoteconfig.ConfigUpdate
import java.time.Duration
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import remoteconfig.RemoteConfigServiceProvider
import vpn.connection.ConnectedEvent
import vpn.connection.ConnectionConfigState
import vpn.connection.DisconnectedEvent

/** The ad layer as a user's start runs it, and the rules it rests on. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val defaultZone: TimeZone = TimeZone.getDefault()

    // The stand-in consent state lives as long as the process, as UMP's stored one does.
    @Before fun forgetConsent() = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).reset()

    // The clock reads the real date, as a device's does (Robolectric's starts in 1970), so the stored show dates count as today.
    @Before fun realDate() = assertTrue(SystemClock.setCurrentTimeMillis(System.currentTimeMillis()))

    // Closing the activity clears its view models, so no screen of this test runs on into the next
    // one; the next start gets its own Firebase app, as a new process would.
    @After fun tearDown() {
        scenario?.close()
        FirebaseApp.getInstance().delete()
        TimeZone.setDefault(defaultZone)
        stopKoin()
    }

    private val koin get() = GlobalContext.get()
    private val prefs get() = koin.get<PreferenceStore>().preferences
    private val adRepository get() = koin.get<AdConfigurator>().adComponent.adRepository
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).joinToString("\n") { it.msg }

    private var scenario: ActivityScenario<MainActivity>? = null
    private lateinit var activity: MainActivity

    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { scenario = it }

    /** Starts the app in [zone] as a user does: the policy accepted, a config saved, the geolocation stored. */
    private fun start(zone: String) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        launch().onActivity { activity = it }
        prefs.edit().putBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", true).commit()
        saveConfig()
        val geolocation = GeolocationEntity("10.0.0.2", "DE", "Germany", "Berlin", false)
        Thread { koin.get<GeolocationSource>().loadLocation(geolocation) }.apply { start() }.join()
    }

    private fun saveConfig() = runBlocking {
        koin.get<ServerCacheRepository>().saveServer(ConnectionConfigState(
            1, "127.0.0.1", "localhost", "https", "key", null, 1194, 1194, 8388, 1080, "Berlin", "user", "pass",
            null, null, 3600, null, null, null, 1, 1, 1, 1, 0, 0,
        ))
    }

    /**
     * Waits up to 30 s for [condition] while the main looper runs (the ad SDKs' calls, the splash
     * steps' delays, navigation).
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition not met in 30 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun shownToday() = prefs.getInt("AdvertisementRepositoryImpl.KEY_SHOWN_ADS_COUNT", 0)

    @Test fun startGathersConsentThenShowsAndCountsOpenAppAd() {
        val metrics = { AdvertMetrics.state.value.metrics["OPEN_APP:ca-app-pub-3940256099942544/9257395921"] }
        val before = metrics()
        start("Europe/Berlin")
        waitFor { shownToday() == 1 }
        // Consent form (stand-in) gathered through the resumed activity, then Google Mobile Ads started.
        assertTrue(UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).canRequestAds())
        assertTrue(logs("ADS").contains("MobileAds initialized (post-consent)"))
        assertEquals("google", prefs.getString("AdvertisementRepositoryImpl.KEY_AD_NETWORK", null))
        // The metrics table reaches the log: one more open-app ad loaded and shown.
        assertEquals(((before?.loaded ?: 0) + 1) to ((before?.shown ?: 0) + 1), metrics()!!.loaded to metrics()!!.shown)
        assertTrue(logs("AdvertMetrics").contains("Ad Shown"))
        assertTrue(logs("SplashViewModel").contains("SETUP REMOTE CONFIG completed"))
    }

    @Test fun homeShowsBannerPlaceholder() {
        start("Europe/Berlin")
        waitFor { adRepository.getActiveRepository().getStatusFlow().value == BannerStatus.Loaded }
        val banner = banners(activity.window.decorView).single { it is AdManagerAdView }
        assertEquals(0xFF9E9E9E.toInt(), (banner.background as ColorDrawable).color)
    }

    /** The lines Crashlytics keeps for the next crash report (its user log). */
    private fun crashLog() = FirebaseApp.getInstance().applicationContext.filesDir.resolve(".crashlytics.v3").walkTopDown()
        .filter { it.name == "userlog" }.joinToString("\n") { it.readText() }

    @Test fun remoteConfigStepAndUpdatesReachCrashLog() {
        start("Europe/Berlin")
        waitFor { "Load result: true" in crashLog() }
        // Step 5 asked Firebase Remote Config (no server here, so the fetch fails and the start goes on).
        assertTrue("Initializing remote config" in crashLog())
        waitFor { "FirebaseConfig: Failed to fetch and activate" in crashLog() }
        // A real-time update reaches the listener that step 5 registered.
        koin.get<RemoteConfigServiceProvider>().configHolder.handler.onUpdate(ConfigUpdate.create(setOf("ru_payload")))
        waitFor { "FirebaseConfig: Updated keys: [ru_payload]" in crashLog() }
    }

    private fun banners(view: View): List<View> = when {
        view is AdManagerAdView || view is BannerAdView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { banners(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun russianZoneStartsYandex() {
        start("Europe/Moscow")
        waitFor { shownToday() == 1 }
        assertEquals("yandex", prefs.getString("AdvertisementRepositoryImpl.KEY_AD_NETWORK", null))
        assertTrue(logs("ADS").contains("[INIT_AD][Yandex] 🟢 MobileAds initialized"))
        // The consent flags reach the SDK on its normal start.
        assertEquals(listOf(true, true, true), listOf(MobileAds.userConsent, MobileAds.locationConsent, MobileAds.ageRestrictedUser))
        waitFor { adRepository.getActiveRepository().getStatusFlow().value == BannerStatus.Loaded }
        assertEquals(1, banners(activity.window.decorView).count { it is BannerAdView })
    }

    @Test fun timeZoneChoosesNetworkAndRoute() {
        launch()
        val configurator = koin.get<AdConfigurator>()
        fun route(zone: Timezone?): String {
            configurator.configure(zone)
            return prefs.getString("AdvertisementRepositoryImpl.KEY_AD_NETWORK", null) + "/" +
                prefs.getString("AdvertisementRepositoryImpl.PREFERENCES_KEY_NETWORK_ROUT", null)
        }
        assertEquals("yandex/auto", route(Timezone.BY))
        assertEquals("google/auto", route(Timezone.UA))
        assertEquals("google/usual", route(null))
    }

    /** Runs [block] off the main thread while the test pumps the main looper. */
    private fun <T> offMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { result.isCompleted }
        return result.getCompleted()
    }

    /** The repository's open-app load. */
    private fun loadOpenAppAd(): Boolean = offMain { adRepository.loadOpenAppAd() }

    @Test fun openAppAdLoadsOnlyWithConfigWhileDisconnectedUnderDailyLimit() {
        launch()
        assertFalse(loadOpenAppAd()) // no saved config
        saveConfig()
        prefs.edit().putInt("AdvertisementRepositoryImpl.KEY_SHOWN_ADS_COUNT", 3).commit()
        assertFalse(loadOpenAppAd()) // 3 of 3 shown today
        prefs.edit().putInt("AdvertisementRepositoryImpl.KEY_SHOWN_ADS_COUNT", 2).commit()
        val vpn = koin.get<VpnInteractor>().connectionStatus
        vpn.value = ConnectedEvent(1, System.currentTimeMillis(), null)
        assertFalse(loadOpenAppAd())
        vpn.value = DisconnectedEvent(null)
        val loads = { AdvertMetrics.state.value.metrics["OPEN_APP:ca-app-pub-3940256099942544/9257395921"]?.loaded ?: 0 }
        val before = loads()
        assertTrue(loadOpenAppAd())
        assertTrue(loadOpenAppAd()) // the loaded ad is fresh: no second load
        assertEquals(before + 1, loads())
        val google = adRepository.googleRepository
        val helper = AdProvider::class.java.getDeclaredField("openAppHelper").apply { isAccessible = true }.get(google) as GoogleOpenAppHelper
        helper.loadedAt -= 4 * 3600_000L // four hours old
        assertTrue(loadOpenAppAd())
        assertEquals(before + 2, loads())
        // The first show of a new day (yesterday's date stored) counts as the day's first.
        prefs.edit().putLong("AdvertisementRepositoryImpl.KEY_SHOWN_ADS_DATE", System.currentTimeMillis() - 86_400_000L).commit()
        assertTrue(offMain { adRepository.showOpenAppAd() })
        assertEquals(1, shownToday())
    }

    @Test fun yandexInterstitialOfAShownKeyIsNotShownAgain() {
        launch()
        val yandex = adRepository.yandexRepository
        (yandex.interstitialHelper as AdRepositoryState).shown["interstitial"] = true
        assertFalse(offMain { yandex.showInterstitial("interstitial", null, "home") })
    }

    @Test fun consentNotGrantedStopsTheAdStart() {
        val scenario = launch()
        // No resumed activity: the consent form cannot show, so consent stays ungathered.
        scenario.moveToState(Lifecycle.State.CREATED)
        val viewModel = koin.get<SplashViewModel>()
        assertFalse(runBlocking { viewModel.handleAdConsentFlow(null) })
        assertTrue(logs("ADS").contains("MobileAds initialized (fallback)"))
    }
}
