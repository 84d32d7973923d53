/*
 * Wraps a loaded MaticooNativeAd so it travels with the mapped assets into NativeContentAd.
 */
package com.yandex.mobile.ads.mediation.maticoo;

/**
 * Holder for the Maticoo Native Ad
 */
public final class NativeAdHolder {

    private final NativeAdData assets;

    public NativeAdHolder(MaticooNativeAd nativeAd) {
        assets = nativeAd;
    }
}
