/*
 * The Maticoo SDK's native-ad events, as NativeAdLoader.NativeAdListenerAdapter relays them.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.utils.error.Error;

public interface NativeAdEventListener {

    void onAdLoaded(MaticooNativeAd nativeAd);

    /** A null error means that the SDK reported success without an ad. */
    void onLoadFailed(Error error);

    void onDisplayFailed(Error error);

    void onAdImpression();

    void onAdClicked();
}
