package errors

/**
 * A failed API call: [message] is the server's error text ("NoInternet" when the host could not be
 * resolved), [code] the HTTP status when there was an answer.
 */
class ApiException(
    message: String?,
    val code: Int?,
    cause: Throwable?,
) : Exception(message, cause)
