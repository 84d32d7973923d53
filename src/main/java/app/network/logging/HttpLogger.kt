package app.network.logging

import io.ktor.client.plugins.logging.Logger

/** The log of the app's HTTP clients (app.config4.ConfigBlock 13): Ktor's lines go to the app's log. */
object HttpLogger {
    val instance: Logger = object : Logger {
        override fun log(message: String) {
            app.logging.Logger.w(message)
        }
    }
}
