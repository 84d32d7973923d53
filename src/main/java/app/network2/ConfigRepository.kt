package app.network2

import android.content.Context
import android.util.Base64
import api.ApiClient
import app.bootstrap.CoroutineTasks
import app.crypto.AesDecryptor
import app.network3.BasePayloadResponse
import app.network3.EncryptedPayload
import database.ConfigEntity
import database.PageEntity
import geo.Region
import java.nio.charset.StandardCharsets
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import model.Page
import model.PageFilter
import app.geo.Timezone
import org.koin.core.context.GlobalContext
import prefs.Preferences
import remote.RemoteConfig
import remoteconfig.RemoteConfigServiceProvider
import repository.ConfigRepositoryBase
import settings.AdUnitIds
import storage.CacheStore
import storage.RemoteStore

/**
 * Keeps the encrypted remote config and the pages picked from it in local storage.
 * @property cacheStore storage of the cached config entry
 * @property remoteStore storage of the picked pages
 * @property apiClient source of the config payload
 * @property appContext application context
 * @property appSettings region and debug settings
 * @property preferences app preferences
 */
class ConfigRepository(
    val cacheStore: CacheStore,
    private val remoteStore: RemoteStore,
    private val apiClient: ApiClient,
    private val appContext: Context,
    decryptor: AesDecryptor,
    private val appSettings: AdUnitIds,
    private val preferences: Preferences,
) : ConfigRepositoryBase {
    val scope = CoroutineScope(Dispatchers.IO)
    var retriesLeft = 3
    var previousRefreshMs: Long = 0L
    var refreshIntervalMs: Long = 0L
    var cacheTtlMs: Long = 0L
    var cooldownMs: Long = 0L
        private set
    var lastModifiedMs: Long = 0L
    /** Delay before the next node refresh, set by [ConnectionMonitor]. */
    var nextRefreshDelayMs: Long = 0L
    private var refreshJob: Job? = null
    var syncJob: Job? = null
    var retryJob: Job? = null

    /** The application context (for the configs.json copy). */
    val context: Context
        get() = appContext

    /** The build facts and ad settings (the splash reads the variation here). */
    val appConfig: AdUnitIds
        get() = appSettings

    /** The Firebase remote config (Koin single of app.lambdas.DispatchLambda 10). */
    val remoteConfigRegistry: RemoteConfigServiceProvider
        get() = GlobalContext.get().get()

    /** Maps the stored pages to [Page]s; null when there are none. */
    override suspend fun collectItems(): List<Page>? {
        val items = remoteStore.get().first() ?: return null
        items.map { it.id }.toString()
        logTag()
        // A null store result and an empty list both give null.
        if (items.isEmpty()) return null
        val pages = items.map { item ->
            Page(
                item.id, item.ipAddress, item.host, item.nodePoolId, item.scheme, item.sharedKey,
                item.ca, item.ovpnTcpPort, item.ovpnUdpPortXor, item.ovpnTcpPortXor, item.ovpnTcpConfig,
                item.ovpnUdpConfig, item.ovpnUdpPort, item.ssPort, item.proxyPort, item.city,
                item.accessUser, item.ssKey, item.accessKey, item.publicKey, item.privateKey,
                item.wireguardConfig, item.ovpnConfig, item.ovpnCert, item.xrayConfig
            )
        }
        pages.map { it.id }.toString()
        logTag()
        return pages
    }

    /** Returns true when the encrypted [payload] decrypts to a config with at least one page. */
    fun hasPages(payload: String): Boolean {
        checkRegion()
        // Unknown keys are ignored so extra fields in the envelope or config don't fail the parse.
        val json = Json { ignoreUnknownKeys = true }
        val config = try {
            val keyBytes = Base64.decode(CONFIG_KEY, Base64.DEFAULT)
            val key = SecretKeySpec(keyBytes, 0, keyBytes.size, "AES")
            val envelope = String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8)
            val encrypted = json.decodeFromString(EncryptedPayload.serializer(), envelope)
            val iv = encrypted.iv
            val data = encrypted.data
            // A missing iv or data counts as no config.
            if (iv != null && data != null) {
                val decrypted = AesDecryptor.decrypt(
                    Base64.decode(data, Base64.DEFAULT), key, Base64.decode(iv, Base64.DEFAULT)
                )
                // A null decrypt result gives null. The nullable serializer also maps a JSON null
                // to no config.
                if (decrypted != null) json.decodeFromString(RemoteConfig.serializer().nullable, decrypted) else null
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // True only when pages is non-null and non-empty.
        return !config?.pages.isNullOrEmpty()
    }

    /** Whether [payload] is a config with nodes (see [hasPages]). */
    fun isValidConfig(payload: String): Boolean = hasPages(payload)

    /** Whether the stored copy [payload] may be used (see [hasPages]). */
    fun accept(payload: String): Boolean = hasPages(payload)

    /**
     * Loads the config for [timezone] in [scope] (see [ConnectionMonitor]): with [fetchFirst] it is
     * fetched now (retried up to 3 times), else a fresh cached config is used. [callback] gets
     * whether a config is ready.
     */
    fun loadConfig(fetchFirst: Boolean, callback: (suspend (Boolean) -> Unit)?, timezone: Timezone?) {
        scope.launch { ConnectionMonitor(this@ConfigRepository, fetchFirst, timezone, callback).run(scope) }
    }

    /**
     * The node refresh that [ConnectionMonitor] starts for a fresh cached config: new nodes of the
     * pool in use are picked after [nextRefreshDelayMs], then every refresh interval (the loop of
     * CoroutineTasks kind 11, which runs until the job is cancelled).
     */
    suspend fun refreshPages(region: Region?) {
        delay(nextRefreshDelayMs)
        refreshPages(PageFilter.Current, region)
        CoroutineTasks(null, this, region, 11).invoke(null)
    }

    /** Whether a config with intervals is cached for [region]. */
    suspend fun hasCachedPages(region: Region?): Boolean = loadCachedConfig(region)

    /** Fetches and stores a config for [region]; false when none could be stored. */
    suspend fun fetchPages(region: Region?): Boolean = syncPages(region)

    fun checkRegion() {
        if (!appSettings.device.region.isRu()) return
    }

    /** The debug pool settings of the pool parameters screen, from the preferences. */
    private fun debugParams(): DebugPoolParams = DebugPoolParams(
        refreshIntervalSec = preferences.getLong("DebugPoolParamsProvider.KEY_POOL_READ_NODES_CACHE_SEC"),
        cacheTtlSec = preferences.getLong("DebugPoolParamsProvider.KEY_POOL_READ_URL_CACHE_SEC"),
        configJson = preferences.getString("DebugPoolParamsProvider.KEY_POOL_PAYLOAD").orEmpty(),
    )

    /** Positive values override the config's intervals; a non-blank [configJson] replaces the fetch. */
    private class DebugPoolParams(val refreshIntervalSec: Long, val cacheTtlSec: Long, val configJson: String)

    /**
     * Cancels the running refresh and starts a new one.
     * @param isDebug whether the cached config is skipped
     * @param onSave called with whether a config is available
     * @param region region the config is loaded for
     */
    override fun restart(
        isDebug: Boolean,
        onSave: (suspend (Boolean) -> Unit)?,
        region: Region?
    ) {
        // Only one refresh job is kept. A cancelled run stops at its next suspension point, so it
        // may never reach onSave.
        refreshJob?.cancel(null)
        refreshJob = scope.launch {
            // The cached config is tried first unless isDebug is set, and syncPages runs only when
            // that load fails. So ready from a sync means pages were stored, not that the
            // intervals were loaded.
            val ready = (!isDebug && loadCachedConfig(region)) || syncPages(region)
            onSave?.invoke(ready)
        }
    }

    /**
     * Picks up to two random pages of the cached config matching [filter] and stores them.
     * @param filter which pages may be picked
     * @param region region the pages are picked for
     */
    override suspend fun refreshPages(
        filter: PageFilter,
        region: Region?
    ) {
        filter.toString()
        val cached = cacheStore.get().first() ?: return
        val payload = cached.payload ?: return
        checkRegion()
        val json = Json { ignoreUnknownKeys = true }
        val config = try {
            val keyBytes = Base64.decode(CONFIG_KEY, Base64.DEFAULT)
            val key = SecretKeySpec(keyBytes, 0, keyBytes.size, "AES")
            val envelope = String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8)
            val encrypted = json.decodeFromString(EncryptedPayload.serializer(), envelope)
            val iv = encrypted.iv
            val data = encrypted.data
            if (iv != null && data != null) {
                val decrypted = AesDecryptor.decrypt(
                    Base64.decode(data, Base64.DEFAULT), key, Base64.decode(iv, Base64.DEFAULT)
                )
                if (decrypted != null) json.decodeFromString(RemoteConfig.serializer().nullable, decrypted) else null
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (config == null) return
        val pages = config.pages
        if (pages.isNullOrEmpty()) return
        val candidates = when (filter) {
            PageFilter.Current -> {
                // A null store result counts as no stored categories.
                val categories = remoteStore.get().first()?.map { it.category } ?: emptyList()
                // A page passes only if its category equals every stored category. With no stored
                // pages, all() on an empty list is true and every page passes. With mixed stored
                // categories, no page passes.
                pages.filter { page -> categories.all { it == page.category } }
            }
            PageFilter.All -> pages
            is PageFilter.Category -> {
                val categories = remoteStore.get().first()?.map { it.category } ?: emptyList()
                // Nothing to do when every stored page already has the requested category
                if (categories.isNotEmpty() && categories.all { it == filter.category }) return
                pages.filter { it.category == filter.category }
            }
        }
        // The shuffle runs on a copy, so config.pages keeps its order.
        val shuffled = candidates.toMutableList()
        shuffled.shuffle()
        // The two pages are taken before pages without an id are dropped. If one of them has no
        // id, fewer than two are stored even when other candidates have ids.
        val entities = shuffled.take(2).mapNotNull { page ->
            page.id?.let { id ->
                PageEntity(
                    id, page.ipAddress, page.host, page.category, page.scheme, page.sharedKey,
                    page.ca, page.ovpnTcpPort, page.ovpnUdpPortXor, page.ovpnTcpPortXor, null, null,
                    page.ovpnUdpPort, page.ssPort, page.proxyPort, page.city,
                    page.accessUser, page.ssKey, page.accessKey, page.publicKey, page.privateKey,
                    page.wireguardConfig, page.ovpnConfig, page.ovpnCert, page.xrayConfig
                )
            }
        }
        // The stored pages are replaced, not merged. An empty candidate list leaves the store
        // empty.
        remoteStore.clear()
        remoteStore.insertAll(entities)
        cooldownMs = cacheTtlMs
        // Keeps the id, payload and fetchedAt, and sets only pagesUpdatedAt to now.
        cacheStore.save(ConfigEntity(cached.id, cached.payload, cached.fetchedAt, System.currentTimeMillis()))
        entities.map { it.id }.toString()
        logTag()
    }

    /** Reads the cached config and applies its intervals; false when it is missing or incomplete. */
    private suspend fun loadCachedConfig(region: Region?): Boolean {
        val cached = cacheStore.get().first()
        val items = remoteStore.get().first()
        cached?.payload.abbreviate()
        logTag()
        items?.map { it.id }.toString()
        logTag()
        checkRegion()
        if (cached == null) return false
        val payload = cached.payload ?: return false
        val json = Json { ignoreUnknownKeys = true }
        val config = try {
            val keyBytes = Base64.decode(CONFIG_KEY, Base64.DEFAULT)
            val key = SecretKeySpec(keyBytes, 0, keyBytes.size, "AES")
            val envelope = String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8)
            val encrypted = json.decodeFromString(EncryptedPayload.serializer(), envelope)
            val iv = encrypted.iv
            val data = encrypted.data
            if (iv != null && data != null) {
                val decrypted = AesDecryptor.decrypt(
                    Base64.decode(data, Base64.DEFAULT), key, Base64.decode(iv, Base64.DEFAULT)
                )
                if (decrypted != null) json.decodeFromString(RemoteConfig.serializer().nullable, decrypted) else null
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        config?.pages?.map { it.id }.toString()
        logTag()
        if (config == null) return false
        // If either interval is missing, the load fails and restart falls back to syncPages.
        // refreshIntervalMs is already updated when only cacheTtlSec is missing.
        val refreshIntervalSec = config.refreshIntervalSec ?: return false
        // Seconds to milliseconds, e.g. 300 s becomes 300000 ms.
        refreshIntervalMs = refreshIntervalSec * 1000
        val cacheTtlSec = config.cacheTtlSec ?: return false
        cacheTtlMs = cacheTtlSec * 1000
        // Positive debug values override the server intervals
        val debug = debugParams()
        debug.refreshIntervalSec.takeIf { it > 0L }?.let {
            logTag()
            refreshIntervalMs = it * 1000
        }
        debug.cacheTtlSec.takeIf { it > 0L }?.let {
            logTag()
            cacheTtlMs = it * 1000
        }
        // A missing fetchedAt reads as 0: the cache's age and the refresh's are counted from the fetch.
        previousRefreshMs = cached.fetchedAt ?: 0L
        lastModifiedMs = cached.fetchedAt ?: 0L
        return true
    }

    /**
     * Gets a config payload (debug setting, cache in the RU region, or the API) and stores it.
     * @param region region the config is fetched for
     * @return whether a config with pages was stored
     */
    suspend fun syncPages(region: Region?): Boolean {
        val debugPayload = debugParams().configJson.normalizeTitle()?.also { logTag() }
        // Order of sources: a debug payload wins. Next, when both the given region and the device
        // region are RU, the cached payload is read instead of the API, and an empty cache ends
        // the sync.
        val payload = debugPayload ?: if (region == Region.RU && appSettings.device.region.isRu()) {
            flow { emit(cacheStore.get().first()) }.first()?.payload ?: return false
        } else {
            // Network errors become null, so the sync returns false instead of throwing; a run
            // cancelled by restart stops here and reports nothing.
            runCatching { apiClient.fetchConfig() }.onFailure { currentCoroutineContext().ensureActive() }.getOrNull()
        }
        if (payload == null) return false
        // The payload must decrypt to pages before anything is written, so an unreadable payload
        // never replaces the cache or clears pages.
        if (!hasPages(payload)) {
            logTag()
            return false
        }
        val cached = cacheStore.get().first()
        val items = remoteStore.get().first()
        val hasItems = !items.isNullOrEmpty()
        // Stored pages stay valid only when the payload did not change
        val keepPages = cached?.payload == payload && hasItems
        // Every sync writes its entry with id 0, the row that is read back.
        val entity = ConfigEntity(
            0,
            payload,
            System.currentTimeMillis(),
            if (keepPages) cached?.pagesUpdatedAt else null
        )
        logTag()
        payload.abbreviate()
        logTag()
        payload.abbreviate()
        logTag()
        logTag()
        // Pages are cleared before the new payload is saved, so they never outlive a changed
        // payload.
        if (!keepPages) remoteStore.clear()
        cacheStore.save(entity)
        val saved = cacheStore.get().first()
        saved?.payload.abbreviate()
        logTag()
        return true
    }

    companion object {
        private val CONFIG_KEY: String get() = app.http.BackendSettings.configKey("BASE64_AES_KEY_PLACEHOLDER")

        /** Evaluates the log tag of this class. */
        fun logTag() {
            ConfigRepository::class.simpleName
        }

        /** Evaluates the log tag of this class. */
        fun logDebug() = logTag()

        /** Evaluates the log tag of this class. */
        fun log() = logTag()

        /** The splash handled the remote config's pool payload (whatever the outcome). */
        fun onRemoteConfigProcessed() = logTag()

        /** The payload of a [BasePayloadResponse] JSON read from [tag]; null if it can't be decoded. */
        fun decodeJson(json: String, tag: String): String? = json.normalizeString(tag)

        /** The payload of a [BasePayloadResponse] JSON read from [tag]; null if it can't be decoded. */
        fun validate(json: String, tag: String): String? = json.normalizeString(tag)

        /** Trims [this]; null when blank, else the wrapped payload if it decodes to a non-empty one, else the trimmed text. */
        fun String.normalizeTitle(): String? {
            val keys = trim()
            if (keys.isEmpty()) return null
            // A debug value may be wrapped response JSON or the raw payload. The trimmed text is
            // used when decoding fails or gives an empty payload.
            val decoded = keys.normalizeString("Debug panel")
            if (decoded != null && decoded.isNotEmpty()) return decoded
            return keys
        }

        /** Reads the payload out of a [BasePayloadResponse] JSON; null if it can't be decoded. */
        fun String.normalizeString(tag: String): String? = try {
            logTag()
            // The default Json rejects unknown keys, so a response with extra fields gives null
            // here.
            val response = Json.decodeFromString(BasePayloadResponse.serializer(), this)
            logTag()
            response.payload
        } catch (e: Throwable) {
            e.message
            logTag()
            null
        }

        /** Shortens a string to first/last 10 chars for logging. */
        fun String?.abbreviate(): String {
            if (this == null) return "null"
            val prefix = take(10)
            // Example: a 15-char "abcdefghijklmno" becomes "abcdefghij..fghijklmno". A string of
            // 10 chars or fewer appears twice, e.g. "abc..abc".
            val suffix = substring(length - if (length >= 10) 10 else length)
            return "$prefix..$suffix"
        }
    }
}
