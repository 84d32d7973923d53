package app.config

import android.app.Application
import app.ads.AdUnitIds
import app.http.HttpClientProvider
import app.nav.SwitchLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Holder of the support API client (tickets); its plugins and default request are set up by
 * app.nav.SwitchLambda case 24.
 */
class RemoteConfigManager(
    val adUnitIds: AdUnitIds,
    clientProvider: HttpClientProvider,
    val context: Application,
) {
    val httpClient: HttpClient = HttpClient(OkHttp) {
        SwitchLambda(24, clientProvider, this@RemoteConfigManager).invoke(this)
    }
}
