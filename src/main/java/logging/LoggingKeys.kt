@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package logging

import io.ktor.util.AttributeKey
import io.ktor.client.plugins.logging.HttpClientCallLogger

/** The call attributes Ktor's Logging plugin sets (same names and types as its own keys). */
object LoggingKeys {
    /** Set on a request that must not be logged. */
    val DISABLE_LOGGING = AttributeKey<Unit>("DisableLogging")

    /** The call's [HttpClientCallLogger]. */
    val RESPONSE_LOGGER = AttributeKey<HttpClientCallLogger>("CallLogger")
}
