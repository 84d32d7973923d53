package app.ads3

import android.content.Context
import config.ConfigHolder
import lifecycle.AnalyticsTracker

/**
 * The Google interstitial side of the provider. No interstitial is ever loaded, so it only knows
 * the visible activity.
 */
class GoogleInterstitialHelper(
    val activityTracker: AnalyticsTracker,
    val context: Context,
    val config: ConfigHolder
)
