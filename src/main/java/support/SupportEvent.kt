package support

/**
 * What the FAQ screen tells [ModuleLoader].
 */
sealed class SupportEvent {
    data class NameChanged(val value: String) : SupportEvent()
    data class EmailChanged(val value: String) : SupportEvent()
    data class DescriptionChanged(val value: String) : SupportEvent()

    /** The send button: checks the form and sends the ticket. */
    data object Submit : SupportEvent()

    /** The "sent" dialog was closed: back to the previous screen. */
    data object SuccessDismissed : SupportEvent()

    /** Back from the FAQ screen. */
    data object Back : SupportEvent()
}
