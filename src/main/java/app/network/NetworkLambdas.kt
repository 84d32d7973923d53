package app.network

import app.logging.Logger
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request

/**
 * The response hooks of the app's HTTP clients (app.config4.ConfigBlock 12, 14 and 19), chosen by
 * [kind]: 5 is the response validator, 6 and 7 the response observers of the API clients and of
 * the provider client. [arity] and the continuation are the lambda's shape and take no part.
 */
class NetworkLambdas(private val arity: Int, private val kind: Int, continuation: Any?) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        when (kind) {
            5 -> {
                // A 3xx, 4xx or 5xx answer fails the call, as Ktor's own status exceptions.
                val status = response.status.value
                when (status) {
                    in HttpStatusRanges.redirectRange -> throw RedirectResponseException(response, "")
                    in HttpStatusRanges.clientErrorRange -> throw ClientRequestException(response, "")
                    in HttpStatusRanges.serverErrorRange -> throw ServerResponseException(response, "")
                }
            }
            6 -> Logger.w("HTTP ${response.status.value} ${response.request.url}")
            else -> Logger.w("HTTP (provider) ${response.status.value} ${response.request.url}")
        }
    }
}
