/*
 * Receives the result of an app-open ad load and reports it through the callback. On success it
 * stores the ad, its load time and a paid-event listener on the owner. On failure it clears the
 * cached ad. isLoading is reset in both paths before the callback runs, so code reacting to the
 * result sees the load as finished.
 */
package app.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.callbacks.PaidEventListener
import app.ads.impl.LoadResultCallback
import app.ads.metrics.AdEventType
import app.ads.metrics.AdvertMetrics
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger

internal class AppOpenLoadCallback(
    private val owner: GoogleOpenAppHelper,
    private val adKey: String,
    private val callback: LoadResultCallback
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.appOpenAd = null
        owner.isLoading = false
        ConsentLogger.reportConsentError(type = AdEventType.OPEN_APP, stage = "Load Failed", adKey = adKey, status = "❌", adapter = null, network = AdNetwork.Google, message = error.getMessage())
        callback.invoke(false)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        owner.appOpenAd = ad
        owner.loadedAt = System.currentTimeMillis()
        ad.onPaidEventListener = PaidEventListener(23, ad, owner)
        AdvertMetrics.recordLoad(AdEventType.OPEN_APP, adKey)
        val adapter = ad.responseInfo.mediationAdapterClassName
        // This is cleared only after appOpenAd and loadedAt are set, so a finished load never
        // shows isLoading false while the ad is still unset.
        owner.isLoading = false
        callback.invoke(true)
    }
}
