package billing

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/**
 * The pool parameters source of the debug pool screen: reads a pool config link, tells whether
 * the config it holds can be used, and parses pasted pool parameters. [configModule] holds the
 * pool config repository that checks the config.
 */
class BillingClient(val configModule: PoolConfigModule) {

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * The pool parameters at [url]; the link itself is kept in the settings.
     */
    suspend fun loadPoolParamsFromUrl(url: String): PoolImport {
        val settings = load(readUrl(url)) ?: PoolSettings()
        return PoolImport(settings.copy(poolConfigUrl = url))
    }

    /**
     * A line about the pool config at [url]: its size when the config repository accepts it, or
     * why it cannot be used.
     */
    suspend fun loadPoolConfigInfo(url: String): String {
        val payload = readUrl(url)
        return if (configModule.configRepository.isValidConfig(payload)) {
            "Pool config: ${payload.length} bytes"
        } else {
            "Config is not decryptable or has no nodes — check that it is encrypted with the pool key"
        }
    }

    /**
     * The pool parameters in [payload], or null when it does not parse.
     */
    fun load(payload: String): PoolSettings? =
        runCatching { json.decodeFromString(PoolSettings.serializer(), payload) }.getOrNull()

    private suspend fun readUrl(url: String): String =
        HttpClient(OkHttp).use { client -> client.get(url).bodyAsText() }
}
