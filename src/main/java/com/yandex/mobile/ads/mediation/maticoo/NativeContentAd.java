/*
 * A loaded Maticoo native ad as the framework receives it: the ad, its mapped assets and its
 * holder.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;

public final class NativeContentAd implements MediatedNativeAd {

    private final MaticooNativeAd nativeAd;
    private final MediatedNativeAdAssets assets;
    private final NativeAdHolder holder;

    public NativeContentAd(MaticooNativeAd nativeAd, MediatedNativeAdAssets assets, NativeAdHolder holder) {
        this.nativeAd = nativeAd;
        this.assets = assets;
        this.holder = holder;
    }

    @Override
    public MediatedNativeAdAssets getMediatedNativeAdAssets() {
        return assets;
    }
}
