package adlog

import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger

/** The ads init log as BootstrapTask kind 12 names it: a message line of ConsentLogger. */
object AdLogger {
    fun log(tag: String?, network: AdNetwork?, message: String) {
        ConsentLogger.logConsentMessage(tag, network, message)
    }
}
