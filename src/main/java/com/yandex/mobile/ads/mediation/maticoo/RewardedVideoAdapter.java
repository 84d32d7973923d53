/*
 * Implements RewardedAdApi by forwarding to the Maticoo SDK's static RewardedVideoAd methods,
 * keyed by placement id. setListener wraps the RewardedAdListener in RewardedVideoListenerAdapter,
 * which maps each SDK callback onto RewardedAdCallback. Click, close, load success and failure,
 * start and reward all keep the placement id. A show failure arrives as a bare call.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import androidx.annotation.VisibleForTesting;

import com.maticoo.sdk.ad.video.RewardedVideoAd;
import com.maticoo.sdk.ad.video.RewardedVideoListener;

public final class RewardedVideoAdapter implements RewardedAdApi {
    @Override
    public final void load(String placementId, String bidToken) {
        // With a bid token the bidding overload is used; otherwise the plain placement load is
        // used.
        if (bidToken != null) {
            RewardedVideoAd.loadAd(placementId, bidToken);
        } else {
            RewardedVideoAd.loadAd(placementId);
        }
    }

    @Override
    public final boolean isReady(String placementId) {
        return RewardedVideoAd.isReady(placementId);
    }

    @Override
    public final void setListener(String placementId, RewardedAdListener listener) {
        // A new wrapper is created on every call and registered for the given placement.
        RewardedVideoAd.setAdListener(placementId, new RewardedVideoListenerAdapter(listener));
    }

    @Override
    public final void show(String placementId) {
        RewardedVideoAd.showAd(placementId);
    }

    @VisibleForTesting
    public static final class RewardedVideoListenerAdapter extends RewardedVideoListener {
        private final RewardedAdCallback callback;

        public RewardedVideoListenerAdapter(RewardedAdListener listener) {
            // Stored as RewardedAdCallback, the supertype of the listener type, and only callback
            // methods are used.
            this.callback = listener;
        }

        @Override
        public final void onRewardedVideoAdClicked(String placementId) {
            this.callback.onClicked(placementId);
        }

        @Override
        public final void onRewardedVideoAdClosed(String placementId) {
            this.callback.onClosed(placementId);
        }

        @Override
        public final void onRewardedVideoAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            // The SDK's code and message are passed through unmapped; no ErrorMapper is involved
            // at this layer.
            this.callback.onLoadFailed(placementId, error.getCode(), error.getMessage());
        }

        @Override
        public final void onRewardedVideoAdLoadSuccess(String placementId) {
            this.callback.onLoadSuccess(placementId);
        }

        @Override
        public final void onRewardedVideoAdRewarded(String placementId) {
            // Reward is its own event, separate from close, so a receiver sees the reward and the
            // close for a placement as two calls.
            this.callback.onRewarded(placementId);
        }

        @Override
        public final void onRewardedVideoAdShowFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            error.getCode();
            error.getMessage();
            // Neither the placement id nor the error details reach the callback.
            this.callback.onShowFailed();
        }

        @Override
        public final void onRewardedVideoAdStarted(String placementId) {
            this.callback.onStarted(placementId);
        }
    }
}
