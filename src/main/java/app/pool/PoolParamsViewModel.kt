/*
 * Backs a debug screen for pool parameters: it shows the pool config URL and cache durations as
 * text, loads config info for a URL, imports settings from a URL and resets stored overrides.
 * Network calls run through launchTask on the IO dispatcher. Their results reach the screen only
 * through updateState copies of PoolParamsState. The init block fills the version, the variation
 * label and the URL, and loads info at once when a URL is already set.
 */
package app.pool

import billing.BillingClient
import app.ads.AdUnitIds
import kotlinx.coroutines.Dispatchers
import navigation.BackCommand
import navigation.BaseViewModel
import prefs.PreferenceStore
import result.ErrorState

/**
 * Starts from an ErrorState holding nine empty strings, so the error field is empty rather than
 * null before any load.
 */
class PoolParamsViewModel(
    val appConfig: AdUnitIds,
    val debugPrefs: PreferenceStore,
    val poolRepository: BillingClient
) : BaseViewModel<PoolParamsState, PoolParamsEvent>(
    ErrorState(
        PoolParamsState("", "", "", "", "", "", "","","")
    )
) {

    init {
        val poolSettings = appConfig.poolSettings
        updateState {
            copy(
                versionName = "1.1.5",
                appVariation = appConfig.buildAppVariationLabel(),
                poolConfig = poolSettings.poolConfigUrl
            )
        }
        // A blank stored URL skips the load, so no error text appears on first open.
        if (!poolSettings.poolConfigUrl.isBlank()) {
            loadPoolUrl(poolSettings.poolConfigUrl)
        }
    }

    override fun handleEvent2(event: PoolParamsEvent) {
        when (event) {
            is GoBack -> navigate(BackCommand)
            is LoadPoolConfig -> {
                // Uses the URL exactly as typed. loadPoolUrl trims it and rejects it if it is
                // empty.
                val url = stateNow.value.data.poolConfig
                loadPoolUrl(url)
            }
            is PoolParamsField1 -> updateState { copy(poolConfig = event.value) }
            is ReadUrlCacheSecChanged -> updateState { copy(readUrlCacheSec = extractDigits(event.value)) }
            is ReadNodesCacheSecChanged -> updateState { copy(readNodesCacheSec = extractDigits(event.value)) }
            is ClearPoolConfigInfo -> updateState { copy(poolConfigInfo = "", poolConfigError = "") }
            is OnPoolConfigUrlInputChanged -> {
                // The trimmed URL is captured before the task starts, so edits made while the
                // import runs do not change which URL is loaded.
                val url = stateNow.value.data.poolConfig.trim()
                launchTask(Dispatchers.IO) {
                    val settings = poolRepository.loadPoolParamsFromUrl(url).settings
                    // Settings are persisted before the state update, so the variation label
                    // rebuilt at the end reads the imported values.
                    appConfig.persist(settings)
                    updateState {
                        copy(
                            poolConfig = url,
                            poolConfigInfo = "Импорт выполнен",
                            poolConfigError = "",
                            readUrlCacheSec = positiveLongToString(settings.cache.readUrlSec),
                            readNodesCacheSec = positiveLongToString(settings.cache.readNodesSec),
                            payloadReadUrlCacheSec = positiveLongToString(settings.payloadCache.readUrlSec),
                            payloadReadNodesCacheSec = positiveLongToString(settings.payloadCache.readNodesSec),
                        )
                    }
                    updateState { copy(appVariation = appConfig.buildAppVariationLabel()) }
                }
            }
            is ResetPoolParams -> {
                // Only these three debug keys are removed. The on-screen fields are cleared
                // afterwards inside the background task, and the label is then rebuilt from the
                // remaining config.
                debugPrefs.remove("DebugPoolParamsProvider.KEY_POOL_PAYLOAD")
                debugPrefs.remove("DebugPoolParamsProvider.KEY_POOL_READ_URL_CACHE_SEC")
                debugPrefs.remove("DebugPoolParamsProvider.KEY_POOL_READ_NODES_CACHE_SEC")
                launchTask(Dispatchers.IO) {
                    updateState {
                        copy(
                            poolConfig = "",
                            readUrlCacheSec = "",
                            readNodesCacheSec = "",
                            payloadReadUrlCacheSec = "",
                            payloadReadNodesCacheSec = "",
                        )
                    }
                    updateState { copy(appVariation = appConfig.buildAppVariationLabel()) }
                }
            }

        }
    }


    /**
     * Trims first, so " " counts as empty and sets the error text without launching anything.
     * Otherwise the trimmed URL replaces the typed one once the info arrives.
     */
    fun loadPoolUrl(value: String) {
        val url = value.trim()
        if (url.isEmpty()) {
            updateState { copy(poolConfigError = "Укажи ссылку на pool config") }
            return
        }
        launchTask(Dispatchers.IO) {
            val info = poolRepository.loadPoolConfigInfo(url)
            updateState { copy(poolConfig = url, poolConfigInfo = info, poolConfigError = "") }
        }
    }

    companion object {
        @JvmStatic
        fun positiveLongToString(value: Long?): String = value
            ?.takeIf { it > 0 }
            ?.toString()
            .orEmpty()

        @JvmStatic
        fun extractDigits(raw: String): String = raw.filter { it.isDigit() }
    }
}
