// Stand-in for Yandex Mobile Ads, which no registry here serves: loads and shows nothing, calls the app's listeners as the SDK would.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

/** A banner view that shows a plain grey placeholder once loaded; loadAd reports a load and an impression to the listener. */
public final class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF9E9E9E);
        if (listener != null) {
            listener.onAdLoaded();
            listener.onImpression(() -> "{}");
        }
    }

    public void destroy() {
        listener = null;
    }
}
