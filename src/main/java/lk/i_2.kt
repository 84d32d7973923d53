package lk

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

/** Ktor's LoggingConfig under the name ConfigBlock 13 uses. */
typealias i_2 = LoggingConfig

/** LoggingConfig.logger under the name ConfigBlock 13 sets. */
var LoggingConfig.c: Logger
    get() = logger
    set(value) {
        logger = value
    }

/** LoggingConfig.level under the name ConfigBlock 13 sets. */
var LoggingConfig.e: LogLevel
    get() = level
    set(value) {
        level = value
    }
