package app.callbacks

import app.ads.impl.LoadResultCallback
import app.ads.metrics.AdEventType
import app.ads.metrics.AdNetwork
import app.ads.metrics.AdvertMetrics
import app.ads.metrics.BannerStatus
import app.ads2.ConsentLogger
import app.yandex.AppOpenAdState
import app.yandex.YandexBannerHelper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

/**
 * Ad listeners in one class; kind selects the role: 17 the Yandex banner events, 18 the Yandex
 * app open load, 22 the Google banner's paid events, 23 the Google app open ad's paid events.
 */
class PaidEventListener private constructor(
    private val kind: Int,
    private val adKey: String?,
    private val owner: Any?,
    private val target: Any?,
    private val onComplete: LoadResultCallback?
) : OnPaidEventListener, AppOpenAdLoadListener, BannerAdEventListener {

    /** Kinds 22 and 23: paid events of [ad], held by [owner]. */
    constructor(kind: Int, ad: Any, owner: Any) : this(kind, null, owner, ad, null)

    /** Kind 18: the result of loading the Yandex app open ad [adKey] into [state]. */
    constructor(adKey: String, state: AppOpenAdState, onComplete: LoadResultCallback, kind: Int) :
        this(kind, adKey, state, null, onComplete)

    /** Kind 17: the events of the Yandex banner [adView] held by [manager]. */
    constructor(manager: YandexBannerHelper, adKey: String, adView: BannerAdView, kind: Int) :
        this(kind, adKey, manager, adView, null)

    override fun onPaidEvent(adValue: AdValue) {
        val type = if (kind == 22) AdEventType.BANNER else AdEventType.OPEN_APP
        ConsentLogger.logConsentMessage(
            type.name,
            AdNetwork.Google,
            "💰 Paid event: ${adValue.valueMicros} micros ${adValue.currencyCode} (precision ${adValue.precisionType})"
        )
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val state = owner as AppOpenAdState
        state.ad = appOpenAd
        state.loadedAt = System.currentTimeMillis()
        AdvertMetrics.recordLoad(AdEventType.OPEN_APP, adKey!!)
        // The flag is cleared only after the ad is stored, just before success is reported.
        state.isLoadingAd = false
        onComplete!!.invoke(true)
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        when (kind) {
            18 -> {
                val state = owner as AppOpenAdState
                state.ad = null
                state.isLoadingAd = false
                ConsentLogger.log(AdEventType.OPEN_APP, "Load Failed", adKey, "❌", null, AdNetwork.Yandex, adRequestError.description)
                onComplete!!.invoke(false)
            }

            else -> {
                val manager = owner as YandexBannerHelper
                manager.isLoaded = false
                manager.status.value = if (adRequestError.code == AdRequestError.NO_FILL) BannerStatus.NoFill else BannerStatus.Failed
                ConsentLogger.log(AdEventType.BANNER, "Load Failed", adKey, "❌ Failed", null, AdNetwork.Yandex, adRequestError.description)
            }
        }
    }

    override fun onAdLoaded() {
        val manager = owner as YandexBannerHelper
        manager.isLoaded = true
        manager.status.value = BannerStatus.Loaded
        AdvertMetrics.recordLoad(AdEventType.BANNER, adKey!!)
    }

    override fun onImpression(impressionData: ImpressionData?) {
        AdvertMetrics.recordShown(AdEventType.BANNER, adKey!!)
    }

    override fun onAdClicked() {
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }
}
