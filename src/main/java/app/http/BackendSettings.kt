package app.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * Where the app's backend is: the one place that reads the backend settings (Java system
 * properties, so a test or the start command sets them before the app starts).
 * - `vpn.api.url`: base URL of the main API's relative paths ("api/v1/...") and of the `*.example`
 *   hosts the app fetches data from; unset, requests go where the code sends them.
 * - `vpn.config.key`: Base64 AES key of the pool config; unset, the code's own key.
 * - `vpn.node.key`: Base64 AES key of the node server configs (the global config's key); unset, none.
 */
object BackendSettings {
    const val API_URL = "vpn.api.url"
    const val CONFIG_KEY = "vpn.config.key"
    const val NODE_KEY = "vpn.node.key"

    /** The backend's base URL; null when unset. */
    fun apiUrl(): String? = System.getProperty(API_URL)

    /** The pool config key, or [default] when unset. */
    fun configKey(default: String): String = System.getProperty(CONFIG_KEY) ?: default

    /** The node server configs' key; empty when unset. */
    fun nodeKey(): String = System.getProperty(NODE_KEY).orEmpty()

    /** Sends requests for `*.example` hosts to [apiUrl] (same path and query), when it is set. */
    val redirect = Interceptor { chain ->
        val request = chain.request()
        val base = apiUrl()?.toHttpUrlOrNull()
        if (base == null || !request.url.host.endsWith(".example")) return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
