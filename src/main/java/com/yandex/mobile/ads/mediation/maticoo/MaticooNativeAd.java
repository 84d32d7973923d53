/*
 * Pairs a loaded SDK NativeAd with its extracted asset values, the helpers and the view factory
 * used with it, and exposes the assets through getAssets. The constructor creates two ViewHolder
 * fields, one for the ad view and one for the media view, each from its own new g4.i_2 instance.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;
import com.maticoo.sdk.ad.nativead.view.MediaView;
import com.maticoo.sdk.ad.nativead.view.NativeAdView;

public final class MaticooNativeAd implements NativeAdData {
	private final NativeAdData.NativeAdAssets assets;
	private final NativeAd nativeAd;
	private final AssetHelper assetHelper;
	private final NativeAdHelper helper;
	private final NativeAdViewFactory viewFactory;
	private final ViewHolder<NativeAdView> adView;
	private final ViewHolder<MediaView> mediaView;

	public final NativeAdData.NativeAdAssets getAssets() {
		return this.assets;
	}

	public MaticooNativeAd(
				NativeAdAssetValues assets,
				NativeAd nativeAd,
				AssetHelper assetHelper,
				NativeAdHelper helper,
				NativeAdViewFactory viewFactory
	) {
		// NativeAdAssetValues is stored as the NativeAdAssets interface, which
		// NativeAdLoadListener reads through getAssets.
		this.assets = assets;
		this.nativeAd = nativeAd;
		this.assetHelper = assetHelper;
		this.helper = helper;
		this.viewFactory = viewFactory;
		this.adView = new ViewHolder<>(new EmptyViewSlot<>());
		this.mediaView = new ViewHolder<>(new EmptyViewSlot<>());
	}
}
