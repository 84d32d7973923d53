package app.network.errors

import app.bootstrap.ErrorMapper
import app.logging.Logger
import io.ktor.client.request.HttpRequest

/**
 * The exception hook of the app's HTTP clients (app.config4.ConfigBlock 12): logs the request that
 * failed and why, then hands the exception to app.bootstrap.ErrorMapper of [kind], which rethrows it
 * as an ApiException ("NoInternet" when the host cannot be found). [arity] and the continuation
 * are the lambda's shape and take no part.
 */
class ErrorLambdas(private val arity: Int, private val kind: Int, continuation: Any?) : suspend (Throwable, HttpRequest) -> Unit {

    override suspend fun invoke(cause: Throwable, request: HttpRequest) {
        Logger.w("HTTP ${request.method.value} ${request.url} failed: ${cause.message}")
        ErrorMapper(kind).map(cause, request)
    }
}
