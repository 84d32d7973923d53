@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package logging

/** Ktor Logging's per-call logger (internal HttpClientCallLogger) under the name CoroutineTasks imports. */
typealias ResponseLogger = io.ktor.client.plugins.logging.HttpClientCallLogger
