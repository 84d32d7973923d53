/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.i_2, not served by any registry): the load parameters of a rewarded
 * request, and the rewarded load that runs once the Bigo SDK has started. Without Bigo, no rewarded ad is
 * filled.
 */
package com.yandex.mobile.ads.mediation.bigoads;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.a_2;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

public final class i_2 extends a_2 {

    public static void a(bax loader, bao adapter, i_2 params, t0_2 ad, MediatedRewardedAdapterListener listener) {
        listener.onRewardedAdFailedToLoad(new MediatedAdRequestError(3, "No fill"));
    }
}
