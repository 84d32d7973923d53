package support

/**
 * The support form of the FAQ screen: the typed [name], [email] and [description], the error
 * text resources of the e-mail and description fields (and of the name, [nameError]) (null: no error), whether a ticket is
 * being sent, and whether the "sent" dialog is shown.
 */
data class SupportFormState(
    val name: String = "",
    val email: String = "",
    val description: String = "",
    val emailError: Int? = null,
    val descriptionError: Int? = null,
    val isSending: Boolean = false,
    val nameError: Int? = null,
    val showSubmitSuccess: Boolean = false,
)
