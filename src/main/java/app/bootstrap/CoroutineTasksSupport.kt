package app.bootstrap

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.lambdas.DispatchLambda
import app.tickets.TicketSubmitter
import home.AlertMessage
import app.network3.TicketRequest
import org.koin.core.context.GlobalContext
import support.SupportFormState
import support.SupportViewModel

/** The ticket sending of the support form: its [service] is the ticket submitter. */
class SupportSendRequest(val service: TicketSubmitter) {
    val repository: SupportSendRequest get() = this
}

val SupportViewModel.sendRequest: SupportSendRequest get() = SupportSendRequest(ticketSubmitter)

/** Sends [request] as a support ticket (POST api/v1/tickets). */
suspend fun TicketSubmitter.submit(request: TicketRequest) = submitTicket(request)

/** Applies one of the support form's state updates (app.lambdas.DispatchLambda 11-15). */
@Suppress("UNCHECKED_CAST")
fun SupportViewModel.updateState(reducer: DispatchLambda) = updateState(reducer as SupportFormState.() -> SupportFormState)

/** Shows [message] to the user as a toast. */
fun SupportViewModel.showAlert(message: AlertMessage) {
    val context = GlobalContext.get().get<Context>()
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, message.textRes, Toast.LENGTH_LONG).show() }
}
