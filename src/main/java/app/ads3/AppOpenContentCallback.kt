/*
 * Bridges the full-screen callbacks of an app-open ad into a suspended coroutine. It resumes with
 * true when the ad is dismissed and false when it fails to show. Both outcomes first clear the
 * owner's cached ad, and the isActive guard stops a cancelled or already resumed continuation from
 * being resumed a second time, which would throw.
 */
package app.ads3

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.ads.metrics.AdEventType
import app.ads.metrics.AdvertMetrics
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger

internal class AppOpenContentCallback(
    private val owner: GoogleOpenAppHelper,
    private val continuation: CancellableContinuation<Boolean>,
    private val adKey: String
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null
        if (continuation.isActive) {
            ConsentLogger.reportConsentError(type = AdEventType.OPEN_APP, stage = "Dismissed", adKey = adKey, status = "✅", adapter = null, network = AdNetwork.Google, message = "Closed")
            continuation.resume(true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.appOpenAd = null
        if (continuation.isActive) {
            ConsentLogger.reportConsentError(type = AdEventType.OPEN_APP, stage = "Show Failed", adKey = adKey, status = "❌", adapter = null, network = AdNetwork.Google, message = error.message)
            continuation.resume(false)
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Only counts the impression here; the continuation stays suspended until the ad is
        // dismissed or fails to show.
        AdvertMetrics.recordShown(AdEventType.OPEN_APP, adKey)
    }
}
