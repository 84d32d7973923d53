package app.bootstrap

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.lambdas.DispatchLambda
import app.tickets.TicketSubmitter
import com.google.firebase.sessions.api.SessionSubscriber
import home.AlertMessage
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import org.koin.core.context.GlobalContext
import support.SupportFormState
import support.SupportViewModel

/** The body of a support ticket under the name CoroutineTasks kind 13 builds it by. */
typealias SubmitRequest = app.network3.TicketRequest

/** The Firebase Sessions lifecycle client under the name CoroutineTasks kind 0 builds it by. */
typealias SessionLifecycleClient = app.sessions.SessionLifecycleClient

/** Whether this subscriber collects data (the property in call form). */
fun SessionSubscriber.isDataCollectionEnabled(): Boolean = isDataCollectionEnabled

/** The call of this response (the property in call form). */
fun HttpResponse.call(): HttpClientCall = call

/** The raw body channel of this response (the property in call form). */
@OptIn(InternalAPI::class)
fun HttpResponse.rawContent(): ByteReadChannel = rawContent

/** The ticket sending of the support form: its [service] is the ticket submitter. */
class SupportSendRequest(val service: TicketSubmitter) {
    val repository: SupportSendRequest get() = this
}

val SupportViewModel.sendRequest: SupportSendRequest get() = SupportSendRequest(ticketSubmitter)

/** Sends [request] as a support ticket (POST api/v1/tickets). */
suspend fun TicketSubmitter.submit(request: SubmitRequest) = submitTicket(request)

/** Applies one of the support form's state updates (app.lambdas.DispatchLambda 11-15). */
@Suppress("UNCHECKED_CAST")
fun SupportViewModel.updateState(reducer: DispatchLambda) = updateState(reducer as SupportFormState.() -> SupportFormState)

/** Shows [message] to the user as a toast. */
fun SupportViewModel.showAlert(message: AlertMessage) {
    val context = GlobalContext.get().get<Context>()
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, message.textRes, Toast.LENGTH_LONG).show() }
}

/** The channel the writer writes to ([io.ktor.utils.io.WriterScope.channel]). */
val io.ktor.utils.io.WriterScope.b: io.ktor.utils.io.ByteWriteChannel get() = channel

/** Flushes what was written ([io.ktor.utils.io.ByteWriteChannel.flush]). */
suspend fun io.ktor.utils.io.ByteWriteChannel.i() = flush()
