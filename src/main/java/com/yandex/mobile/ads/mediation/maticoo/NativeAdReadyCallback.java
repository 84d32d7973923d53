/*
 * Hands a freshly loaded SDK NativeAd to the onLoaded callback of the NativeAdLoader that
 * requested it.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdReadyCallback implements Function1<NativeAd, Unit> {

    private final NativeAdLoader loader;

    public NativeAdReadyCallback(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Unit invoke(NativeAd nativeAd) {
        NativeAdLoader.getOnLoaded(loader).invoke(nativeAd);
        return Unit.INSTANCE;
    }
}
