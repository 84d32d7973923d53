package hk

/** Ktor's DefaultRequestBuilder under the name ConfigBlock 6 uses. */
typealias f_2 = io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
