package headers

import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import io.ktor.http.contentType

/** Header readers of a response (Ktor's public extensions). */
object ResponseHeaders {
    /** The Content-Type of [message], or null. */
    fun contentType(message: HttpMessage): ContentType? = message.contentType()
}
