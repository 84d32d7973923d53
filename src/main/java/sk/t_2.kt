package sk

import io.ktor.http.HttpMethod

/** Ktor's HttpMethod under the name ConfigBlock 8 uses. */
typealias t_2 = HttpMethod

/** The method's name, as ConfigBlock 8 reads it. */
val HttpMethod.a: String get() = value
