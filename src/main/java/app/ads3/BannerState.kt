package app.ads3

import app.ads.metrics.BannerStatus
import config.ConfigHolder
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Google banner of the home screen: the view, the unit key and size it was requested with,
 * whether it has loaded, and its status flow.
 */
class BannerState(val config: ConfigHolder) {
    var view: AdManagerAdView? = null
    var adUnitKey: String? = null
    var bannerSize: Pair<Int, Int>? = null
    var isLoaded: Boolean = false
    val status = MutableStateFlow(BannerStatus.Default)
}
