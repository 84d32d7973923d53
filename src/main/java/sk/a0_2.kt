package sk

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/** Ktor's URL builder helpers under the name DispatchLambda 25 calls. */
object a0_2 {
    /** Sets the path of [url] to [path]. */
    @JvmStatic
    fun b(url: URLBuilder, path: String) {
        url.encodedPath = path
    }
}

/** URLBuilder.host under the name DispatchLambda 25 sets. */
var URLBuilder.a: String
    get() = host
    set(value) {
        host = value
    }
