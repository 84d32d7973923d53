package app.tickets

import android.content.Context
import app.network3.TicketRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import od.DeviceIdProvider
import app.config.RemoteConfigManager

class TicketSubmitter(
    val scope: RemoteConfigManager
) {

    /**
     * Submits a ticket to the backend.
     */
    suspend fun submitTicket(ticket: TicketRequest?) {
        // The body is attached only when ticket is non-null; otherwise the request is sent
        // without one.
        val scopeAny: HttpClient = scope.httpClient

        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url("api/v1/tickets")

        val context: Context = scope.context.getApplicationContext()
        val deviceId : String = DeviceIdProvider.getDeviceId(context)
        request.header("VPN-APP", deviceId)

        // Replaces any Content-Type header with the JSON content type
        val mediaType = ContentType.Application.Json.toString()
        val headers = request.headers
        // set() clears the values first, so exactly one Content-Type value is left.
        headers.set(HttpHeaders.ContentType, mediaType)

        if (ticket != null) {
            // The body and its type (for the JSON serializer) are set together.
            request.setBody(ticket)
        }

        val response = HttpStatement(request, scopeAny).execute()

        val unitType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        // The cast fails unless the decoded result is Unit.
        response.call.body(TypeInfo(Unit::class, unitType)) as Unit
    }
}
