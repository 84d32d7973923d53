/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.interstitial.InterstitialAdListener (not served
 * by any registry): a listener base class whose callbacks do nothing unless overridden.
 */
package com.maticoo.sdk.ad.interstitial;

import com.maticoo.sdk.ad.utils.error.Error;

public abstract class InterstitialAdListener {
    public void onAdLoadSuccess(String placementId) {
    }

    public void onAdLoadFailed(String placementId, Error error) {
    }

    public void onAdDisplayed(String placementId) {
    }

    public void onAdDisplayFailed(String placementId, Error error) {
    }

    public void onAdClicked(String placementId) {
    }

    public void onAdClosed(String placementId) {
    }
}
