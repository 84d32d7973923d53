package errors

/** The server answered but refused the request (the support form shows it as a wrong e-mail). */
class ServerRejectedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
