/*
 * Tracks the load lifecycle of one banner view on a shared BannerState. It flips isLoaded,
 * publishes a BannerStatus through the status holder and records load and impression metrics. Load
 * failures are also logged with the SDK's message.
 */
package app.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import app.ads.metrics.AdEventType
import app.ads.metrics.AdvertMetrics
import app.ads.metrics.BannerStatus

internal class BannerAdListener(
    private val owner: BannerState,
    private val adKey: String,
    private val adView: AdManagerAdView
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.isLoaded = false
        // No-fill is kept apart from other errors. For example, ERROR_CODE_NO_FILL gives NoFill,
        // while an internal or network error code gives Failed.
        owner.status.value = if (error.code == AdRequest.ERROR_CODE_NO_FILL) BannerStatus.NoFill else BannerStatus.Failed
        ConsentLogger.reportConsentError(type = AdEventType.BANNER, stage = "Load Failed", adKey = adKey, status = "❌ Failed", adapter = null, network = AdNetwork.Google, message = error.message)
    }

    override fun onAdImpression() {
        // The show is counted on impression, not on load, so a banner that loads but is never seen
        // records no show.
        AdvertMetrics.recordShown(AdEventType.BANNER, adKey)
    }

    override fun onAdLoaded() {
        owner.isLoaded = true
        owner.status.value = BannerStatus.Loaded
        val adapter = adView.responseInfo?.mediationAdapterClassName
        AdvertMetrics.recordLoad(AdEventType.BANNER, adKey)
    }
}
