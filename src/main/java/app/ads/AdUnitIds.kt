package app.ads

import app.preferences.PreferenceStore
import billing.PoolCache
import billing.PoolSettings
import buildconfig.BuildConfig
import com.vpnapp.globalconfig.build.AppEnvironment
import com.vpnapp.globalconfig.build.AppVariation

/**
 * The app's build facts, ad settings and ad unit ids, and the debug pool params stored in
 * [debugPrefs]. The unit ids default to the networks' public test/demo units; a release build
 * passes its own.
 */
class AdUnitIds(
    val buildConfig: BuildConfig,
    val debugPrefs: PreferenceStore,
    val globalConfig: GlobalConfig = GlobalConfig(),
    val googleUnitId: String = "ca-app-pub-3940256099942544/9257395921",
    val googleBannerKey: String = "ca-app-pub-3940256099942544/9214589741",
    val googleInterstitial: String = "ca-app-pub-3940256099942544/1033173712",
    val yandexAppId: String = "",
    val yandexUnitId: String = "demo-appopenad-yandex",
    val yandexBannerKey: String = "demo-banner-yandex",
    val yandexInterstitial: String = "demo-interstitial-yandex",
    val checkIntervalMillis: Long = 24 * 60 * 60 * 1000L,
) {
    /**
     * The build's variation and backend.
     */
    val environment: Environment
        get() = Environment(buildConfig.variation, buildConfig.environment)

    /** The build facts (variation, backend) as the splash steps read them. */
    val info: BuildConfig
        get() = buildConfig

    /**
     * The pool params stored by the debug screen: the pool config link and the cache times of the
     * nodes and of the payload, in seconds (0 or absent means none).
     */
    val poolSettings: PoolSettings
        get() = PoolSettings(
            poolConfigUrl = debugPrefs.getString(KEY_POOL_URL).orEmpty(),
            cache = PoolCache(
                readUrlSec = debugPrefs.getLong(KEY_POOL_READ_URL_CACHE_SEC).takeIf { it > 0 },
                readNodesSec = debugPrefs.getLong(KEY_POOL_READ_NODES_CACHE_SEC).takeIf { it > 0 },
            ),
            payloadCache = PoolCache(
                readUrlSec = debugPrefs.getLong(KEY_POOL_PAYLOAD_READ_URL_CACHE_SEC).takeIf { it > 0 },
                readNodesSec = debugPrefs.getLong(KEY_POOL_PAYLOAD_READ_NODES_CACHE_SEC).takeIf { it > 0 },
            ),
        )

    /**
     * Stores imported pool params; a null cache time is stored as 0 (none).
     */
    fun persist(settings: PoolSettings) {
        debugPrefs.putString(settings.poolConfigUrl, KEY_POOL_URL)
        debugPrefs.putLong(settings.cache.readUrlSec ?: 0L, KEY_POOL_READ_URL_CACHE_SEC)
        debugPrefs.putLong(settings.cache.readNodesSec ?: 0L, KEY_POOL_READ_NODES_CACHE_SEC)
        debugPrefs.putLong(settings.payloadCache.readUrlSec ?: 0L, KEY_POOL_PAYLOAD_READ_URL_CACHE_SEC)
        debugPrefs.putLong(settings.payloadCache.readNodesSec ?: 0L, KEY_POOL_PAYLOAD_READ_NODES_CACHE_SEC)
    }

    /**
     * The variation's name, marked " (debug pool)" while debug pool params (a link or a payload)
     * are stored.
     */
    fun buildAppVariationLabel(): String {
        val debugPool = !debugPrefs.getString(KEY_POOL_URL).isNullOrBlank() ||
            !debugPrefs.getString(KEY_POOL_PAYLOAD).isNullOrBlank()
        return buildConfig.variation.name + if (debugPool) " (debug pool)" else ""
    }

    data class Environment(val variant: AppVariation, val backend: AppEnvironment)

    /**
     * Ad switches shared by every network: whether full-screen ads (app open, interstitial) may
     * load at all, and how many app open ads may be shown per day.
     */
    data class GlobalConfig(
        val fullscreenAdsEnabled: Boolean = true,
        val maxAdsPerDay: Int = 3,
    )

    companion object {
        const val KEY_POOL_URL = "DebugPoolParamsProvider.KEY_POOL_URL"
        const val KEY_POOL_PAYLOAD = "DebugPoolParamsProvider.KEY_POOL_PAYLOAD"
        const val KEY_POOL_READ_URL_CACHE_SEC = "DebugPoolParamsProvider.KEY_POOL_READ_URL_CACHE_SEC"
        const val KEY_POOL_READ_NODES_CACHE_SEC = "DebugPoolParamsProvider.KEY_POOL_READ_NODES_CACHE_SEC"
        const val KEY_POOL_PAYLOAD_READ_URL_CACHE_SEC = "DebugPoolParamsProvider.KEY_POOL_PAYLOAD_READ_URL_CACHE_SEC"
        const val KEY_POOL_PAYLOAD_READ_NODES_CACHE_SEC = "DebugPoolParamsProvider.KEY_POOL_PAYLOAD_READ_NODES_CACHE_SEC"
    }
}
