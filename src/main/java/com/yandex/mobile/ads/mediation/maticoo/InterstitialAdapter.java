/*
 * Implements InterstitialAdApi by forwarding to the Maticoo SDK's static InterstitialAd methods,
 * keyed by placement id. setListener wraps the given InterstitialListener in
 * InterstitialListenerAdapter, which relays SDK events to InterstitialAdCallback methods. Load
 * results, clicks, closes and displays carry the placement id. A display failure reaches the
 * callback as a bare call.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import androidx.annotation.VisibleForTesting;

import com.maticoo.sdk.ad.interstitial.InterstitialAd;
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener;

public final class InterstitialAdapter implements InterstitialAdApi {
    @Override
    public final void load(String placementId, String bidToken) {
        // A bid token selects the bidding overload; without one, the plain placement load is used.
        if (bidToken != null) {
            InterstitialAd.loadAd(placementId, bidToken);
        } else {
            InterstitialAd.loadAd(placementId);
        }
    }

    @Override
    public final boolean isReady(String placementId) {
        return InterstitialAd.isReady(placementId);
    }

    @Override
    public final void setListener(String placementId, InterstitialListener listener) {
        // A new wrapper is created on every call and registered for the given placement.
        InterstitialAd.setAdListener(placementId, new InterstitialListenerAdapter(listener));
    }

    @Override
    public final void show(String placementId) {
        InterstitialAd.showAd(placementId);
    }

    @VisibleForTesting
    public static final class InterstitialListenerAdapter extends InterstitialAdListener {
        private final InterstitialAdCallback callback;
        /**
         * The listener is stored under its InterstitialAdCallback supertype, and only callback
         * methods are used.
         */
        public InterstitialListenerAdapter(InterstitialListener listener) {
            this.callback = listener;
        }

        @Override
        public final void onAdClicked(String placementId) {
            this.callback.onClicked(placementId);
        }

        @Override
        public final void onAdClosed(String placementId) {
            this.callback.onClosed(placementId);
        }

        @Override
        public final void onAdDisplayFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            error.getCode();
            error.getMessage();
            // The placement id, code and message are not passed on; the callback learns only that
            // display failed.
            this.callback.onDisplayFailed();
        }

        @Override
        public final void onAdDisplayed(String placementId) {
            this.callback.onDisplayed(placementId);
        }

        @Override
        public final void onAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            // Unlike display failures, load failures pass the SDK's code and message on unchanged.
            this.callback.onLoadFailed(placementId, error.getCode(), error.getMessage());
        }

        @Override
        public final void onAdLoadSuccess(String placementId) {
            this.callback.onLoadSuccess(placementId);
        }
    }
}
