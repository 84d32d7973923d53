package lk

/** Ktor's LogLevel under the name ConfigBlock 13 uses. */
typealias e_2 = io.ktor.client.plugins.logging.LogLevel
