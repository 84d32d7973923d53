/*
 * Requests one native ad per loadAd call from the Maticoo SDK's AdLoader and routes the SDK's
 * listener callbacks to a NativeAdLoadListener. NativeAdListenerAdapter translates the SDK events.
 * On a successful load it first invokes the onLoaded callback with the raw NativeAd, then builds a
 * MaticooNativeAd from it and passes that on. The adapter receives its onLoaded from
 * NativeAdReadyCallback, which is built around this loader.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.maticoo.sdk.ad.nativead.AdLoader;
import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.NativeAdListener;
import com.maticoo.sdk.ad.nativead.NativeAdOptions;
import com.maticoo.sdk.ad.video.VideoOptions;

public final class NativeAdLoader {

    private final Context context;
    private final NativeAdOptionsFactory optionsFactory;

    /**
     * Supplied by NativeAdLoaderFactory, and readable from outside through the static getOnLoaded.
     */
    private final kotlin.jvm.functions.Function1 onLoaded;

    public NativeAdLoader(Context context, NativeAdOptionsFactory optionsFactory, kotlin.jvm.functions.Function1 onLoaded) {
        this.context = context;
        this.optionsFactory = optionsFactory;
        this.onLoaded = onLoaded;
    }

    public static final kotlin.jvm.functions.Function1 getOnLoaded(NativeAdLoader loader) {
        return loader.onLoaded;
    }

    public final void loadAd(String placementId, boolean muted, NativeAdLoadListener adEvents) {
        // The adapter's onLoaded comes from a NativeAdReadyCallback built around this loader, not
        // directly from the field.
        NativeAdListenerAdapter adListener = new NativeAdListenerAdapter(
                adEvents,
                new NativeAdReadyCallback(this));

        final Context context = this.context;

        // Only the mute flag is set on video; passing true makes video start silent.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(muted)
                .build();
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setLoadListener(adListener)
                .build();
        // Each call builds a new AdLoader with its own listener adapter, so two calls make two
        // independent requests.
        new AdLoader.Builder(context, placementId)
                .setVideoOptions(videoOptions)
                .setNativeAdOptions(options)
                .build()
                .loadAd();
    }

    public static final class NativeAdListenerAdapter extends NativeAdListener {

        private final NativeAdEventListener listener;

        private final kotlin.jvm.functions.Function1 onLoaded;

        public NativeAdListenerAdapter(NativeAdLoadListener listener, kotlin.jvm.functions.Function1 onLoaded) {
            this.listener = listener;
            this.onLoaded = onLoaded;
        }

        @Override
        public final void onAdClicked(String placementId) {
            listener.onAdClicked();
        }

        @Override
        public final void onAdDisplayFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            listener.onDisplayFailed(error);
        }

        @Override
        public final void onAdDisplayed(String placementId) {
            // The SDK's displayed event is reported as an impression.
            listener.onAdImpression();
        }

        @Override
        public final void onAdLoadFailed(String placementId, com.maticoo.sdk.ad.utils.error.Error error) {
            listener.onLoadFailed(error);
        }

        @Override
        public final void onAdLoadSuccess(String placementId, NativeAd nativeAd) {
            // A success with no ad becomes a load failure with a null error, which
            // NativeAdLoadListener maps to its generic error.
            if (nativeAd == null) {
                listener.onLoadFailed(null);
            } else {
                // The raw ad is handed out before the wrapper is built and before the listener
                // hears of the success.
                onLoaded.invoke(nativeAd);
                NativeAdAssetValues assets = new NativeAdAssetValues(nativeAd);
                MaticooNativeAd ad = new MaticooNativeAd(
                            assets,
                            nativeAd,
                            new AssetHelper(),
                            new NativeAdHelper(),
                            new NativeAdViewFactory()
                );
                listener.onAdLoaded(ad);
            }
        }
    }
}
