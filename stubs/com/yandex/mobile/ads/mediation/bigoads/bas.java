/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.bas, not served by any registry): the load parameters of an
 * interstitial request, and the interstitial load that runs once the Bigo SDK has started. Without Bigo, no
 * interstitial is filled.
 */
package com.yandex.mobile.ads.mediation.bigoads;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.a_2;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;

public final class bas extends a_2 {

    public static void a(bao adapter, bax loader, bas params, j0 ad,
            MediatedInterstitialAdapter.MediatedInterstitialAdapterListener listener) {
        listener.onInterstitialFailedToLoad(new MediatedAdRequestError(3, "No fill"));
    }
}
