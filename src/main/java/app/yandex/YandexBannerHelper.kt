package app.yandex

import app.ads.metrics.BannerStatus
import config.ConfigHolder
import com.yandex.mobile.ads.banner.BannerAdView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Yandex banner of the home screen: the view, the unit key and size it was requested with,
 * whether it has loaded, and its status flow.
 */
class YandexBannerHelper(val config: ConfigHolder) {
    var view: BannerAdView? = null
    var adUnitKey: String? = null
    var bannerSize: Pair<Int, Int>? = null
    var isLoaded: Boolean = false
    val status = MutableStateFlow(BannerStatus.Default)
}
