package sk

/** Ktor's HttpMethod under the name ModuleFactory 15 reads. */
typealias StringMatcher = io.ktor.http.HttpMethod

/** The method's name, as ModuleFactory 15 reads it. */
val StringMatcher.text: String get() = value
