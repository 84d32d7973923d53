package app.yandex

import android.content.Context
import config.ConfigHolder
import lifecycle.AnalyticsTracker

/**
 * The Yandex interstitial side of the provider. No interstitial is ever loaded, so [shown] stays
 * empty.
 */
class YandexInterstitialHelper(
    val activityTracker: AnalyticsTracker,
    val context: Context,
    val config: ConfigHolder
) {
    val shown: MutableMap<String, Any?> = HashMap()
}
