package app.remote

import app.config4.ConfigBlock
import app.http.HttpClientProvider
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * JSON content negotiation of the app's Ktor clients (app.nav.SwitchLambda 22-24 and 26, one
 * [kind] each): lenient JSON that ignores unknown keys and leaves nulls out (ConfigBlock 18).
 */
class ClientSetupLambda(
    val clientProvider: HttpClientProvider,
    val kind: Int,
) : (ContentNegotiationConfig) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(Json(builderAction = ConfigBlock(18) as JsonBuilder.() -> Unit))
    }
}
