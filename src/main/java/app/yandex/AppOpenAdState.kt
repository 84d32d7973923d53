package app.yandex

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.ads.metrics.AdEventType
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import config.ConfigHolder
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.ImpressionData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import lifecycle.AnalyticsTracker

/**
 * The Yandex app open ad: loader, loaded ad and its load time, and the loading and showing flags.
 */
class AppOpenAdState(
    val activityTracker: AnalyticsTracker,
    val context: Context,
    val config: ConfigHolder
) {
    var loader: AppOpenAdLoader? = null
    var ad: AppOpenAd? = null
    var loadedAt: Long = 0L

    /** The same loaded ad, under the name the show listener clears. */
    var loadedAd: AppOpenAd?
        get() = ad
        set(value) {
            ad = value
        }
    var isLoadingAd: Boolean = false
    var isShowing: Boolean = false

    /**
     * An ad is available while it is stored and younger than four hours, the same window as the
     * Google provider.
     */
    fun isAdAvailable(): Boolean =
        ad != null && System.currentTimeMillis() - loadedAt < 4 * 60 * 60 * 1000L

    /**
     * Full-screen ads need the activity RESUMED and not finishing, destroyed or being recreated.
     */
    fun isActivityResumed(activity: AppCompatActivity): Boolean =
        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            !activity.isFinishing &&
            !activity.isDestroyed &&
            !activity.isChangingConfigurations

    /**
     * Reports a show that cannot go ahead and resumes the caller with false.
     */
    fun failWith(adKey: String, continuation: CancellableContinuation<Boolean>, details: String) {
        ConsentLogger.reportConsentError(AdEventType.OPEN_APP, "Not Ready", adKey, "❌", null, AdNetwork.Yandex, details)
        if (continuation.isActive) continuation.resume(false)
    }

    companion object {
        /**
         * Logs the impression data of a shown ad; the data may be null.
         */
        @JvmStatic
        fun handleImpression(state: AppOpenAdState?, impressionData: ImpressionData?) {
            ConsentLogger.logConsentMessage("OPEN_APP", AdNetwork.Yandex, "👁 Impression: ${impressionData?.rawData}")
        }

        /** The same as [handleImpression], under the name the unused duplicate listener calls. */
        @JvmStatic
        fun recordImpression(state: AppOpenAdState?, impressionData: ImpressionData?) = handleImpression(state, impressionData)
    }
}
