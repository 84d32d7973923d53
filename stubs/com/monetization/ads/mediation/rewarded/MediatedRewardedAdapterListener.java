/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener (not served by any registry):
 * what a rewarded adapter reports back to the host.
 */
package com.monetization.ads.mediation.rewarded;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface MediatedRewardedAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(MediatedAdRequestError error);

    void onRewardedAdShown();

    void onAdImpression();

    void onRewardedAdClicked();

    void onRewardedAdLeftApplication();

    /** A null reward means the network gives none of its own: the host grants the one it was set up with. */
    void onRewarded(MediatedReward reward);

    void onRewardedAdDismissed();
}
