package app.config

import app.ads.AdUnitIds
import app.http.HttpClientProvider
import app.nav.SwitchLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Holder of the app's main API client; its plugins and default request are set up by
 * app.nav.SwitchLambda case 22.
 */
class ConfigRepository(
    val adUnitIds: AdUnitIds,
    clientProvider: HttpClientProvider,
) {
    val httpClient: HttpClient = HttpClient(OkHttp) {
        SwitchLambda(22, clientProvider, this@ConfigRepository).invoke(this)
    }
}
