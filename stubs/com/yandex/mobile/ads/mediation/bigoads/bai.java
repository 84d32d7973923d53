/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.bai, not served by any registry): the load parameters of a banner
 * request, and the banner load that runs once the Bigo SDK has started. Without Bigo, no banner is filled.
 */
package com.yandex.mobile.ads.mediation.bigoads;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.a_2;

public final class bai extends a_2 {

    public static void a(bao adapter, bax loader, bai params, e0_2 ad,
            MediatedBannerAdapter.MediatedBannerAdapterListener listener) {
        listener.onAdFailedToLoad(new MediatedAdRequestError(3, "No fill"));
    }
}
