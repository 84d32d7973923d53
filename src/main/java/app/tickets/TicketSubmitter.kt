package app.tickets

import android.content.Context
import app.network3.ViewModelHolder
import kotlin.reflect.typeOf
import od.DeviceIdProvider
import td.RemoteConfigManager

class TicketSubmitter(
    val scope: RemoteConfigManager
) {

    /**
     * Submits a ticket to the backend.
     */
    suspend fun submitTicket(appContext: ViewModelHolder?) {
        // The body is attached only when appContext is non-null; otherwise the request is sent
        // without one.
        val scopeAny: bk.e_2 = scope.httpClient

        val request = ok.c()
        request.c(sk.t_2.c_3)
        ok.e_2.a(request, "api/v1/tickets")

        val context: Context = scope.context.getApplicationContext()
        val deviceId : String = DeviceIdProvider.getDeviceId(context)
        a.a_2.r(request, "VPN-APP", deviceId)

        // Replaces any Content-Type header with the JSON content type
        val mediaType = sk.b_2.a.toString()
        val headers = request.c
        headers.k(mediaType)
        val contentTypeValues = headers.g("Content-Type")
        // Clearing before adding leaves exactly one Content-Type value.
        contentTypeValues.clear()
        contentTypeValues.add(mediaType)

        if (appContext != null) {
            request.d_3 = appContext
            // If the runtime type can't be built, a null type is passed and only the class
            // describes the body.
            val bodyType = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            request.b(fl.a_2(Any::class, bodyType))
        }

        val response = a0.e_2(request, scopeAny).m()

        val unitType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        // The cast fails unless the decoded result is Unit.
        response.b().a(fl.a_2(Unit::class, unitType)) as Unit
    }
}
