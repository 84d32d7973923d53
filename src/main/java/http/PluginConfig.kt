package http

/** A Ktor client configuration under the decompiled name. */
typealias PluginConfig = io.ktor.client.HttpClientConfig<*>
