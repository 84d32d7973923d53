package a

import io.ktor.http.HttpMessageBuilder
import io.ktor.client.request.header

/** Ktor's request header helper under the name ConfigBlock 6 calls. */
object a_2 {
    /** Sets the header [name] to [value] on [builder]. */
    @JvmStatic
    fun r(builder: HttpMessageBuilder, name: String, value: Any?) {
        builder.header(name, value)
    }
}
