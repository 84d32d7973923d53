/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.nativead.NativeAdListener (not served by any
 * registry): a listener base class whose callbacks do nothing unless overridden.
 */
package com.maticoo.sdk.ad.nativead;

import com.maticoo.sdk.ad.utils.error.Error;

public abstract class NativeAdListener {
    public void onAdLoadSuccess(String placementId, NativeAd nativeAd) {
    }

    public void onAdLoadFailed(String placementId, Error error) {
    }

    public void onAdDisplayed(String placementId) {
    }

    public void onAdDisplayFailed(String placementId, Error error) {
    }

    public void onAdClicked(String placementId) {
    }
}
