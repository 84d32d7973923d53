/*
 * Builds NativeAdLoader instances that share one NativeAdOptionsFactory, tying each loader to the
 * given context and callback.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

public final class NativeAdLoaderFactory {

    private final NativeAdOptionsFactory optionsFactory;

    /**
     * The int argument is not used; this constructor just creates a default
     * NativeAdOptionsFactory.
     */
    public NativeAdLoaderFactory(int i) {
        this(new NativeAdOptionsFactory());
    }

    public NativeAdLoaderFactory(NativeAdOptionsFactory optionsFactory) {
        this.optionsFactory = optionsFactory;
    }

    public final NativeAdLoader create(Context context, kotlin.jvm.functions.Function1 callback) {
        return new NativeAdLoader(context, optionsFactory, callback);
    }
}
