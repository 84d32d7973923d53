package app.config

import app.ads.AdUnitIds
import app.http.HttpClientProvider
import app.nav.SwitchLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Holder of the API client of the static content (popups); its plugins and default request are
 * set up by app.nav.SwitchLambda case 23.
 */
class ConfigDataSource(
    val adUnitIds: AdUnitIds,
    clientProvider: HttpClientProvider,
) {
    val httpClient: HttpClient = HttpClient(OkHttp) {
        SwitchLambda(23, clientProvider, this@ConfigDataSource).invoke(this)
    }
}
