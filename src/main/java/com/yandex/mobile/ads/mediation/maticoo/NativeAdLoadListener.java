/*
 * Translates Maticoo native-ad events into calls on the framework's MediatedNativeAdapterListener.
 * Load and display errors are mapped through ErrorMapper, or become a generic code-0 error when
 * the SDK supplies none. A successful load copies the title, body, call to action, icon and a
 * default sponsored label into MediatedNativeAdAssets, then wraps them in a NativeContentAd. Each
 * click is reported both as a click and as leaving the application.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdImage;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.monetization.ads.mediation.nativeads.assets.DefaultMediatedAssetFactory;

public final class NativeAdLoadListener implements NativeAdEventListener {

    private final Context context;
    private final ErrorMapper errorMapper;
    private final MediatedNativeAdapterListener listener;
    private final NativeAssetFactory assetFactory;
    private final NativeEventTracker tracker;
    private final NativeImpressionTracker impressionHelper;

    public NativeAdLoadListener(Context context, ErrorMapper errorMapper, MediatedNativeAdapterListener listener, NativeAssetFactory assetFactory, NativeEventTracker tracker, NativeImpressionTracker impressionHelper) {
        this.context = context;
        this.errorMapper = errorMapper;
        this.listener = listener;
        this.assetFactory = assetFactory;
        this.tracker = tracker;
        this.impressionHelper = impressionHelper;
    }

    @Override
    public void onLoadFailed(com.maticoo.sdk.ad.utils.error.Error error) {
        // A null error, which NativeAdListenerAdapter sends when the SDK reports success without
        // an ad, becomes a fixed "Unknown reason" error.
        listener.onAdFailedToLoad(
                error == null ? new MediatedAdRequestError(0, "Unknown reason")
                            : errorMapper.map(error.getCode(), error.getMessage())
        );
    }

    @Override
    public void onDisplayFailed(com.maticoo.sdk.ad.utils.error.Error error) {
        // Display failures go through the same onAdFailedToLoad callback as load failures, with
        // the same null handling.
        listener.onAdFailedToLoad(
                error == null ? new MediatedAdRequestError(0, "Unknown reason")
                            : errorMapper.map(error.getCode(), error.getMessage())
        );
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
        // Each click fires both callbacks, always in this order.
        listener.onAdLeftApplication();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void onAdLoaded(MaticooNativeAd nativeAd) {
        NativeAdData.NativeAdAssets assets = nativeAd.getAssets();
        // Built here only to supply the default sponsored asset used below.
        DefaultMediatedAssetFactory factory = new DefaultMediatedAssetFactory(context);
        MediatedNativeAdAssets.Builder builder = new MediatedNativeAdAssets.Builder();
        String iconUrl = assets.getIconUrl();
        MediatedNativeAdAssets internalAssets = builder
                .setIcon(iconUrl != null
                        ? new MediatedNativeAdImage.Builder(iconUrl).setDrawable(assets.getIconDrawable()).build()
                        : null)
                .setTitle(assets.getTitle())
                .setBody(assets.getBody())
                .setCallToAction(assets.getCallToAction())
                .setSponsored(factory.makeDefaultSponsored())
                .build();
        // The same MaticooNativeAd instance goes into both the holder and the content ad.
        NativeAdHolder holder = new NativeAdHolder(nativeAd);
        NativeContentAd ad = new NativeContentAd(nativeAd, internalAssets, holder);
        listener.onContentAdLoaded(ad);
    }
}
