package banner

import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger

/** The banner log line: the ad log message under [tag] for [network]. */
object AdLog {
    fun log(tag: String, network: AdNetwork?, message: String) {
        ConsentLogger.logConsentMessage(tag, network, message)
    }
}
