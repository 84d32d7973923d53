/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener (not served by any registry).
 */
package com.monetization.ads.mediation.base;

public interface MediatedBidderTokenLoadListener {
    void onBidderTokenLoaded(String bidderToken, MediatedAdapterInfo adapterInfo);

    void onBidderTokenFailedToLoad(String failureReason);
}
