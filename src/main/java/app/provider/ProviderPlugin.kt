package app.provider

import app.config.RemoteConfigManager
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header

/**
 * The default request of the support API client (app.nav.SwitchLambda 24): JSON bodies. Kind 6
 * is that client's setup.
 */
class ProviderPlugin(
    val remoteConfigManager: RemoteConfigManager,
    val kind: Int,
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.header("Content-Type", "application/json")
        app.http.BackendSettings.apiUrl()?.let { builder.url(it) }
    }
}
