package logging

/** Ktor's logging level (NONE, INFO, HEADERS, BODY, ALL) under the name CoroutineTasks imports. */
typealias LogLevel = io.ktor.client.plugins.logging.LogLevel
