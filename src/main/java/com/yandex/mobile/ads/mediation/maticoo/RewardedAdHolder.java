/*
 * One adapter's rewarded ad for a placement: hears the placement's load result and, once shown,
 * its show events, and reports both to the framework's listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

public final class RewardedAdHolder implements LoadListener {

    private final String placementId;
    private final MediatedRewardedAdapterListener listener;

    public RewardedAdHolder(String placementId, MediatedRewardedAdapterListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public final void onLoaded(String placementId) {
        listener.onRewardedAdLoaded();
    }

    @Override
    public final void onLoadFailed(String placementId, MediatedAdRequestError error) {
        listener.onRewardedAdFailedToLoad(error);
    }

    final void onStarted() {
        listener.onRewardedAdShown();
        listener.onAdImpression();
    }

    /** The framework has no show-failure callback: the ad is reported gone, so the host stops waiting for it. */
    final void onShowFailed() {
        listener.onRewardedAdDismissed();
    }

    final void onClicked() {
        listener.onRewardedAdClicked();
        listener.onRewardedAdLeftApplication();
    }

    /** Maticoo gives no reward of its own; null lets the framework grant the one it was set up with. */
    final void onRewarded() {
        listener.onRewarded(null);
    }

    final void onClosed() {
        listener.onRewardedAdDismissed();
    }
}
