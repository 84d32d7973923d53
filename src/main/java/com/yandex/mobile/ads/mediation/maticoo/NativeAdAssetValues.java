/*
 * The text and icon assets of a loaded SDK NativeAd, read from the ad as they are asked for.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.graphics.drawable.Drawable;

import com.maticoo.sdk.ad.nativead.NativeAd;

public final class NativeAdAssetValues implements NativeAdData.NativeAdAssets {

    private final NativeAd nativeAd;

    public NativeAdAssetValues(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public String getBody() {
        return nativeAd.getDescription();
    }

    @Override
    public String getCallToAction() {
        return nativeAd.getCallToAction();
    }

    @Override
    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public Drawable getIconDrawable() {
        return nativeAd.getIconDrawable();
    }
}
