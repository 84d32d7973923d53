/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener (not served by any registry).
 */
package com.monetization.ads.mediation.nativeads;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface MediatedNativeAdapterListener {
    void onAdFailedToLoad(MediatedAdRequestError error);

    void onAdClicked();

    void onAdLeftApplication();

    void onAdImpression();

    void onContentAdLoaded(MediatedNativeAd ad);
}
