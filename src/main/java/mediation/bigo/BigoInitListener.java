/*
 * Defers the load of a Bigo mediated ad until the Bigo SDK reports that it has initialized. The
 * type code fixed at construction picks the ad format: 0 routes to bai.a for a banner, 1 to bas.a
 * for an interstitial, and any other value to i_2.a for a rewarded ad. The params, ad and listener
 * are kept as loosely typed fields and cast back to that format's types in onInitialized, so they
 * must match the type code.
 */
package mediation.bigo;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.a_2;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;
import com.yandex.mobile.ads.mediation.bigoads.bai;
import com.yandex.mobile.ads.mediation.bigoads.bao;
import com.yandex.mobile.ads.mediation.bigoads.bas;
import com.yandex.mobile.ads.mediation.bigoads.bax;
import com.yandex.mobile.ads.mediation.bigoads.e0_2;
import com.yandex.mobile.ads.mediation.bigoads.i_2;
import com.yandex.mobile.ads.mediation.bigoads.j0;
import com.yandex.mobile.ads.mediation.bigoads.t0_2;

import sg.bigo.ads.BigoAdSdk;

public final class BigoInitListener implements BigoAdSdk.InitListener {

    /**
     * Format selector; every value other than 0 and 1 takes the rewarded path.
     */
    public final int type;
    public final bao adapter;
    public final bax loader;
    public final a_2 params;
    public final Object ad;
    public final Object listener;

    public BigoInitListener(bao adapter, bax loader, a_2 params, Object ad, Object listener, int type) {
        this.type = type;
        this.adapter = adapter;
        this.loader = loader;
        this.params = params;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onInitialized() {
        // Any mismatch between type and the stored objects surfaces here as a ClassCastException.
        switch (this.type) {
            case 0:
                bai bannerParams = (bai) this.params;
                e0_2 bannerAd = (e0_2) this.ad;
                MediatedBannerAdapter.MediatedBannerAdapterListener bannerListener = (MediatedBannerAdapter.MediatedBannerAdapterListener) this.listener;
                bai.a(this.adapter, this.loader, bannerParams, bannerAd, bannerListener);
                return;
            case 1:
                bas interstitialParams = (bas) this.params;
                j0 interstitialAd = (j0) this.ad;
                MediatedInterstitialAdapter.MediatedInterstitialAdapterListener interstitialListener = (MediatedInterstitialAdapter.MediatedInterstitialAdapterListener) this.listener;
                bas.a(this.adapter, this.loader, interstitialParams, interstitialAd, interstitialListener);
                return;
            default:
                i_2 rewardedParams = (i_2) this.params;
                t0_2 rewardedAd = (t0_2) this.ad;
                MediatedRewardedAdapterListener rewardedListener = (MediatedRewardedAdapterListener) this.listener;
                // The rewarded helper takes loader before adapter, the reverse of the other two
                // branches.
                i_2.a(this.loader, this.adapter, rewardedParams, rewardedAd, rewardedListener);
                return;
        }
    }

    /**
     * Shortcut constructor for the rewarded format, which fixes type to 2.
     */
    public BigoInitListener(bax loader, bao adapter, i_2 params, t0_2 ad, MediatedRewardedAdapterListener listener) {
        this.type = 2;
        this.loader = loader;
        this.adapter = adapter;
        this.params = params;
        this.ad = ad;
        this.listener = listener;
    }
}
