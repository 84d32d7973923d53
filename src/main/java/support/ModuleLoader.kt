/*
 * Holds the support form's state and reacts to its events: edits store the new text and clear that
 * field's error, Submit validates and sends the ticket on the IO dispatcher, and both the success
 * dialog's dismissal and Back navigate back.
 */
package support

import android.util.Patterns
import app.ads.AdUnitIds
import app.ads.locator.AdServiceLocator
import app.lambdas.DispatchLambda
import app.network3.TicketRequest
import app.tickets.TicketSubmitter
import com.free.vpn.uikit.R
import kotlinx.coroutines.Dispatchers
import navigation.BackCommand
import navigation.BaseViewModel
import result.DefaultResult

/**
 * The FAQ screen's support form: checks the name, the e-mail and the description, then sends the ticket
 * (POST api/v1/tickets) and shows the "sent" dialog.
 */
class ModuleLoader(
    val ticketSubmitter: TicketSubmitter,
    val adServiceLocator: AdServiceLocator,
    val adUnitIds: AdUnitIds,
) : BaseViewModel<SupportFormState, SupportEvent>(DefaultResult(SupportFormState())) {

    @Suppress("UNCHECKED_CAST")
    override fun handleEvent2(event: SupportEvent) {
        when (event) {
            is SupportEvent.NameChanged -> updateState { copy(name = event.value, nameError = null) }
            // Editing a field clears its error.
            is SupportEvent.EmailChanged -> updateState { copy(email = event.value, emailError = null) }
            is SupportEvent.DescriptionChanged -> updateState { copy(description = event.value, descriptionError = null) }
            SupportEvent.Submit -> submit()
            SupportEvent.SuccessDismissed -> {
                updateState(DispatchLambda(28) as SupportFormState.() -> SupportFormState)
                navigate(BackCommand)
            }
            SupportEvent.Back -> navigate(BackCommand)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submit() {
        // The form is read once, so the ticket is sent with these values even if the fields change
        // while it is being sent.
        val form = stateNow.value.data
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(form.email.trim()).matches()
        // Lengths count the trimmed text and both bounds are inclusive: e.g. "  hi there  " trims
        // to 8 characters and fails, while 10 to 1000 characters pass.
        val descriptionValid = form.description.trim().length in MIN_DESCRIPTION_LENGTH..MAX_DESCRIPTION_LENGTH
        val nameValid = form.name.isNotBlank()
        if (!nameValid) {
            updateState { copy(nameError = R.string.write_to_support_name_placeholder) }
        }
        if (!emailValid) {
            updateState(DispatchLambda(11) as SupportFormState.() -> SupportFormState)
        }
        if (!descriptionValid) {
            updateState(DispatchLambda(12) as SupportFormState.() -> SupportFormState)
        }
        // All three checks run before this return, so every invalid field gets its error at once,
        // not only the first.
        if (!nameValid || !emailValid || !descriptionValid) return
        updateState(DispatchLambda(15) as SupportFormState.() -> SupportFormState)
        launchIO(Dispatchers.IO) {
            try {
                ticketSubmitter.submitTicket(
                    TicketRequest(form.name.trim(), form.email.trim(), form.description.trim())
                )
                updateState { copy(showSubmitSuccess = true) }
            } finally {
                // Inside finally, so this update runs whether submitTicket returns or throws.
                updateState(DispatchLambda(13) as SupportFormState.() -> SupportFormState)
            }
        }
    }

    companion object {
        /** The shortest description that is sent. */
        const val MIN_DESCRIPTION_LENGTH = 10

        /** The longest description that is sent. */
        const val MAX_DESCRIPTION_LENGTH = 1000
    }
}
