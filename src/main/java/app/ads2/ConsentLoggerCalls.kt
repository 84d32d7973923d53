package app.ads2

import app.ads.metrics.AdEventType
import app.ads.metrics.AdNetwork

/**
 * The ad event log line under the argument names the provider uses: [status] is the stage,
 * [emoji] the outcome mark, [placement] the adapter and [details] the message.
 */
fun ConsentLogger.reportConsentError(
    eventType: AdEventType,
    status: String?,
    key: String?,
    emoji: String?,
    placement: String?,
    network: AdNetwork?,
    details: String?
) = reportConsentError(eventType, status, key ?: "", emoji, placement, network, details ?: "")
