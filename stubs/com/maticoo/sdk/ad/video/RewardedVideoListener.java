/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.video.RewardedVideoListener (not served by any
 * registry): a listener base class whose callbacks do nothing unless overridden.
 */
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;

public abstract class RewardedVideoListener {
    public void onRewardedVideoAdLoadSuccess(String placementId) {
    }

    public void onRewardedVideoAdLoadFailed(String placementId, Error error) {
    }

    public void onRewardedVideoAdStarted(String placementId) {
    }

    public void onRewardedVideoAdShowFailed(String placementId, Error error) {
    }

    public void onRewardedVideoAdClicked(String placementId) {
    }

    public void onRewardedVideoAdRewarded(String placementId) {
    }

    public void onRewardedVideoAdClosed(String placementId) {
    }
}
