package app.ads3

import android.content.Context
import config.ConfigHolder
import com.google.android.gms.ads.appopen.AppOpenAd
import lifecycle.AnalyticsTracker

/**
 * The Google app open ad: the loaded ad, its load time in epoch milliseconds and whether a load
 * is running.
 */
class GoogleOpenAppHelper(
    val activityTracker: AnalyticsTracker,
    val context: Context,
    val config: ConfigHolder
) {
    var appOpenAd: AppOpenAd? = null
    var loadedAt: Long = 0L
    var isLoading: Boolean = false

    /** The same loaded ad, under the name the provider reads. */
    var ad: AppOpenAd?
        get() = appOpenAd
        set(value) {
            appOpenAd = value
        }
}
