package app.ads3

import app.ads.metrics.AdEventType
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger

/**
 * The ad event log line under the argument names the Google callbacks use: [stage], the ad
 * [adKey], the outcome mark [status], the [adapter] and the [message].
 */
internal fun ConsentLogger.reportConsentError(
    type: AdEventType,
    stage: String?,
    adKey: String?,
    status: String?,
    adapter: String?,
    network: AdNetwork?,
    message: String?
) = reportConsentError(type, stage, adKey ?: "", status, adapter, network, message ?: "")
