package network

import java.io.IOException

/** An HTTP answer outside 2xx; [code] is its status code. */
class NetworkException(val code: Int, message: String? = null) : IOException(message ?: "HTTP $code")
