package app.ads3

import android.content.Context
import app.ads2.ConsentInfoHolder
import lifecycle.AnalyticsTracker

/**
 * What the Google provider needs to gather consent and start Google Mobile Ads: the application
 * context, the tracker of the visible activity and the UMP consent information.
 */
class GoogleInitHelper(
    val activityTracker: AnalyticsTracker,
    val context: Context,
    val consentInfoHolder: ConsentInfoHolder
) {
    /** The same consent information, under the name the provider reads. */
    val consentHolder: ConsentInfoHolder
        get() = consentInfoHolder
}
