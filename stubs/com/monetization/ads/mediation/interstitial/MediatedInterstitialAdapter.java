/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter (not served by any registry): only
 * its listener type, which the Bigo adapter's deferred load names.
 */
package com.monetization.ads.mediation.interstitial;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public abstract class MediatedInterstitialAdapter {

    public interface MediatedInterstitialAdapterListener {
        void onInterstitialFailedToLoad(MediatedAdRequestError error);
    }
}
