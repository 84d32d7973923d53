/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.banner.MediatedBannerAdapter
 * (not served by any registry): only its listener type, which the Bigo adapter's deferred load names.
 */
package com.monetization.ads.mediation.banner;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public abstract class MediatedBannerAdapter {

    public interface MediatedBannerAdapterListener {
        void onAdFailedToLoad(MediatedAdRequestError error);
    }
}
