package app.ads.impl

import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdUnitIds
import app.ads.config.AdConfig
import app.ads.events.BannerEventHandler
import app.ads.metrics.AdNetwork
import app.ads.metrics.AdsMetric
import app.ads2.AdProvider
import app.cache.ServerCacheRepository
import app.connection.ApiKeyRepository
import app.ads.locator.AdServiceLocator
import app.logging.Logger
import ads.AdManager
import app.prefs.PreferenceStore
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.vpnapp.globalconfig.build.FlavorBuildType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import vpn.connection.DisconnectedState
import vpn.connection.ServerDisconnectedState

class AdvertisementRepositoryImpl(
    activity: AppCompatActivity,
    val yandexRepository: AdProvider,
    val googleRepository: AdProvider,
    val prefs: PreferenceStore,
    val connectionConfigSource: ApiKeyRepository,
    val globalConfigSource: ServerCacheRepository,
    val adUnitIds: AdUnitIds,
    adConfig: AdServiceLocator,
    val serviceLocator: AdConfig
) {
    val isLoading = MutableStateFlow(false)
    /**
     * Outcomes of the home banner (loaded, failed), collected by the home screen.
     */
    val adsMetrics = MutableSharedFlow<AdsMetric>(extraBufferCapacity = 8)
    val eventHandler = BannerEventHandler(adsMetrics)
    val bannerController = BannerController(this)
    /**
     * The load callback is wired to loadOpenAppAd and the show callback to showOpenAppAd. The
     * scope uses a SupervisorJob, so one failed child coroutine does not cancel the others.
     */
    val adManager = with(AdManager()) {
        applicationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        appContext = { loadOpenAppAd() }
        configReader = { showOpenAppAd() }
        // This is a child of the scope's own job, so cancelling applicationScope also cancels it.
        appLifecycleObserver = SupervisorJob(applicationScope.coroutineContext[Job])
        this
    }

    /**
     * Yandex is used only when the stored network equals the Yandex key. Any other value,
     * including an unset one, falls back to Google.
     */
    fun getActiveRepository(): AdProvider {
        prefs.getString(KEY_AD_NETWORK)
        if (prefs.getString(KEY_AD_NETWORK) == AdNetwork.Yandex.key) {
            return yandexRepository
        }
        return googleRepository
    }

    /**
     * Every Throwable from initAd, including cancellation, becomes false.
     */
    suspend fun checkOpenAppEligibility(): Boolean {
        return try {
            getActiveRepository().initAd()
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * The checks run in order, and the first one that fails returns false without loading. All of
     * these must hold: fullscreen ads enabled, a saved connection config, VPN disconnected, and
     * today's count below maxAdsPerDay.
     */
    suspend fun loadOpenAppAd(): Boolean {
        val globalConfig = adUnitIds.globalConfig
        Logger.w("📢 [OpenAppAds] ➤ Start loading Open App Ad")
        if (!globalConfig.fullscreenAdsEnabled) {
            Logger.w("└─ ❌ Global config: Fullscreen ads are DISABLED → SKIP")
            return false
        }
        Logger.w("├─ ✅ Global config: Fullscreen ads are ENABLED")

        val connectionConfig = globalConfigSource.connectionConfig().first()
        if (connectionConfig == null) {
            LOG_D("└─ ❌ No saved connection config → SKIP")
            return false
        }
        LOG_D("├─ ✅ Connection config is available")

        val currentConnectionState = connectionConfigSource.connectionState().first()
        if (currentConnectionState !is DisconnectedState && currentConnectionState !is ServerDisconnectedState) {
            LOG_D("└─ ❌ VPN is CONNECTED (${currentConnectionState?.javaClass?.simpleName}) → SKIP")
            return false
        }
        Logger.w("├─ ✅ VPN is DISCONNECTED")

        Logger.w("├─ 🌍 Timezone is NOT UA → check daily limit")
        val shownCount = prefs.preferences.getInt(KEY_SHOWN_ADS_COUNT, 0)
        val maxPerDay = globalConfig.maxAdsPerDay
        Logger.w("│  • Shown today: $shownCount")
        Logger.w("│  • Max allowed per day: $maxPerDay")
        // If maxAdsPerDay is 0 or negative, nothing is ever loaded.
        if (shownCount >= maxPerDay) {
            Logger.w("└─ ❌ Daily limit reached → SKIP")
            return false
        }
        Logger.w("└─ ✅ Daily limit NOT reached → PROCEED")
        Logger.w("📢 [OpenAppAds] ⏹ Finished eligibility checks — proceeding to load")
        Logger.w("📢 [OpenAppAds] ⏳ Start loading Open App Ad")
        // The provider's load runs on the main thread.
        return withContext(Dispatchers.Main) {
            getActiveRepository().loadOpenAppAd()
        }
    }

    suspend fun canShowInterstitial(isConnectNow:Boolean, shownDelayMillis: Long): Boolean {
        Logger.w("📢 [InterstitialAds] ➤ Start evaluating ad eligibility")

        // 1️⃣ Глобальный флаг (fullscreen ads enabled?)
        if (!adUnitIds.globalConfig.fullscreenAdsEnabled) {
            Logger.w("└─ ❌ Global config: Fullscreen ads are DISABLED → SKIP")
            return false
        }
        Logger.w("├─ ✅ Global config: Fullscreen ads are ENABLED")

        // A missing connection count is treated as 0.
        val connectionCount = serviceLocator.connectionStats.storage.dataStore.observe()
            .map { it?.connectionCount }
            .first() ?: 0
        val currentConnectionState = connectionConfigSource.connectionState().first()
        Logger.w("├─ 📊 Connection count = $connectionCount")
        Logger.w("├─ 📶 Current connection = $currentConnectionState")

        // 2️⃣ Проверка количества подключений (минимум 1)
        if (connectionCount < 1) {
            Logger.w("│  └─ ❌ No prior connections → SKIP")
            return false
        }

        // 3️⃣ Если только 1 подключение — проверяем, сработал ли connect flow вручную
        if (connectionCount == 1 && !isConnectNow) {
            Logger.w("│  └─ ❌ Only one connection AND not from connect flow → SKIP")
            return false
        }
        Logger.w("│  └─ ✅ Connection count rules passed")

        // 4️⃣ Проверка состояния подключения (только в Disconnected)
        if (currentConnectionState !is DisconnectedState && currentConnectionState !is ServerDisconnectedState) {
            Logger.w("├─ ❌ VPN is CONNECTED → SKIP")
            return false
        }
        Logger.w("├─ ✅ VPN is DISCONNECTED")

        // 5️⃣ Проверка по времени последнего показа
        val lastShown = prefs.preferences
            .getLong(
                KEY_SHOWN_ADS_INTERSTITIAL_DATE,
                0L
            )
        // A stored value of 0L means no interstitial has been recorded yet. It is never "today",
        // so the first show is allowed, and the delay only limits later shows on the same day.
        if (!DateUtils.isToday(lastShown)) {
            Logger.w("│  └─ ✅ Ad not shown today → ALLOW")
            return true
        }

        // 6️⃣ Проверка задержки после последнего показа
        Logger.w("│  └─ ❌ Ad ALREADY shown today → check delay")
        // For example, with shownDelayMillis = 1_800_000 (30 min) and a show 1_200_000 ms ago,
        // elapsed is below the delay and the result is false. If the clock moved backwards,
        // elapsed is negative and stays below any non-negative delay.
        val elapsedTime = System.currentTimeMillis() - lastShown

        return (elapsedTime >= shownDelayMillis).also { canShow ->
            if (canShow) {
                // Integer division truncates, so 150_000 ms is logged as 2 min.
                Logger.w("└─ ✅ Delay passed (elapsed = ${elapsedTime / 60_000} min) → ALLOW")
            } else {
                Logger.w("└─ ❌ Delay NOT passed (elapsed = ${elapsedTime / 60_000} min, required = ${shownDelayMillis / 60_000} min) → SKIP")
            }
        }
    }


    fun setAdNetwork() {
        if (adUnitIds.buildConfig.flavor == FlavorBuildType.HUAWEI) {
            prefs.putString(AdNetwork.Yandex.key, KEY_AD_NETWORK)
            return
        }
        prefs.putString(AdNetwork.Google.key, KEY_AD_NETWORK)
    }

    suspend fun showInterstitial2(
        adNetwork: AdNetwork.Type,
        rootActivity: String?,
        key: String
    ): Boolean {
        Logger.w("📢 [InterstitialAds] ➤ Start showing interstitial ad")
        val adKey =
            when (adNetwork) {
                AdNetwork.Type.Reserved -> {
                    if (prefs.getString(KEY_AD_NETWORK)
                        == AdNetwork.Yandex.key
                    ) adUnitIds.yandexInterstitial else adUnitIds.googleInterstitial
                }

                AdNetwork.Type.Primary -> {
                    if (prefs.getString(KEY_AD_NETWORK)
                        == AdNetwork.Yandex.key
                    ) adUnitIds.yandexInterstitial else adUnitIds.googleInterstitial
                }
            }


        val activeRepository = getActiveRepository()

        val result = activeRepository.isInterstitialLoaded(adKey)


        // The ad is shown only if the active provider reports it as already loaded.
        if (!result) {
            Logger.w("└─ ❌ Ad is NOT loaded → SKIP showing")
            return false
        }
        Logger.w("├─ ✅ Ad is loaded → proceed to show")
        val adShowState = withContext(Dispatchers.Main) {
            getActiveRepository().showInterstitial(adKey, rootActivity, key)
        }

        // The timestamp is written only after a successful show. canShowInterstitial reads it to
        // apply the same-day delay.
        if (adShowState) {
            prefs.putLong(System.currentTimeMillis(), KEY_SHOWN_ADS_INTERSTITIAL_DATE)
            LOG_D("├─ 🕒 Updated shown ad date")
        }
        LOG_D("└─ 🎯 Final result of showInterstitial() = $adShowState")
        return adShowState
    }

    suspend fun showOpenAppAd(): Boolean {
        LOG_D("📢 [OpenAppAds] 🎬 Start showing Open App Ad")

        val curr = connectionConfigSource.connectionState().first()
        // The VPN state is checked again at show time because it can change between loading and
        // showing. Only Disconnected and ServerDisconnected states let the ad show.
        if (curr !is DisconnectedState) {
            if (curr !is ServerDisconnectedState) {
                return false
            }
        }
        val result = withContext(Dispatchers.Main) {
            getActiveRepository()
                .showOpenAppAd(placeholder = null)
        }

        if (result) {
            prefs.apply {
                // The first show of a day starts the day's count at 1.
                val count = if (DateUtils.isToday(
                        preferences.getLong(KEY_SHOWN_ADS_DATE, 0L)
                    )
                ) {
                    preferences
                        .getInt(KEY_SHOWN_ADS_COUNT, 0) + 1
                } else 1
                preferences.edit()
                    .putInt(KEY_SHOWN_ADS_COUNT, count)
                    .apply()
                putLong(System.currentTimeMillis(), KEY_SHOWN_ADS_DATE)
            }
        }
        return result
    }

    /**
     * The active provider's open-app load and show for this repository: the unit id is chosen from
     * the stored network and the result is logged (OpenAppAdLoader).
     */
    private suspend fun AdProvider.loadOpenAppAd(): Boolean = OpenAppAdLoader(this@AdvertisementRepositoryImpl).loadOpenAppAd()

    @Suppress("UNUSED_PARAMETER")
    private suspend fun AdProvider.showOpenAppAd(placeholder: Any?): Boolean = OpenAppAdLoader(this@AdvertisementRepositoryImpl).showOpenAppAd()

    // Writes the message to the Crashlytics log, attaching the given pairs as custom keys
    private inline fun LOG_D(msg: String, vararg params: Pair<String, String>) {
        Firebase.crashlytics.setCustomKeys {
            for ((name, value) in params) {
                key(name, value)
            }
        }
        Firebase.crashlytics.log(msg)
    }

    companion object {
        /**
         * These keys name values already stored on devices. Renaming one resets its count or date.
         */
        private const val KEY_SHOWN_ADS_COUNT = "AdvertisementRepositoryImpl.KEY_SHOWN_ADS_COUNT"
        private const val KEY_SHOWN_ADS_DATE = "AdvertisementRepositoryImpl.KEY_SHOWN_ADS_DATE"
        private const val KEY_SHOWN_ADS_INTERSTITIAL_DATE =
            "AdvertisementRepositoryImpl.KEY_SHOWN_ADS_INTERSTITIAL_DATE"
        private const val KEY_AD_NETWORK = "AdvertisementRepositoryImpl.KEY_AD_NETWORK"
    }
}
