package http

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import network.NetworkException

/** GET requests to the node config servers; the body is returned as text. */
class ServerHttpClient(private val client: HttpClient) {

    /** The answer of one request: its status code and body. */
    class Response(val code: Int, val body: String?)

    /**
     * GETs [baseUrl] with [headers] and the [query] parameters whose value is not null. Throws
     * [NetworkException] for an answer outside 2xx.
     */
    suspend fun request(
        baseUrl: String,
        headers: Map<String, String>,
        query: Array<Pair<String, Any?>>,
    ): Response {
        // The client's validator fails 3xx-5xx answers with Ktor's status exceptions: the callers
        // read their code from a NetworkException.
        val response = try {
            client.get(baseUrl) {
                headers.forEach { (name, value) -> header(name, value) }
                query.forEach { (name, value) -> if (value != null) parameter(name, value) }
            }
        } catch (e: ResponseException) {
            throw NetworkException(e.response.status.value)
        }
        val code = response.status.value
        if (code !in 200..299) throw NetworkException(code)
        return Response(code, response.bodyAsText())
    }
}
