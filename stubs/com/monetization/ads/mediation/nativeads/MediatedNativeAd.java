/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.nativeads.MediatedNativeAd
 * (not served by any registry): a loaded native ad as the adapter hands it to the host.
 */
package com.monetization.ads.mediation.nativeads;

public interface MediatedNativeAd {
    MediatedNativeAdAssets getMediatedNativeAdAssets();
}
