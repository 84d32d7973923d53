/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.nativead.AdLoader (not served by any registry).
 * It fetches nothing: loadAd() reports a plain sample ad for a placement that the SDK knows (see MaticooAds)
 * and a failure for any other, to the options' load listener.
 */
package com.maticoo.sdk.ad.nativead;

import android.content.Context;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.ad.video.VideoOptions;
import com.maticoo.sdk.core.MaticooAds;

public final class AdLoader {
    private final String placementId;
    private final NativeAdOptions nativeAdOptions;

    private AdLoader(String placementId, NativeAdOptions nativeAdOptions) {
        this.placementId = placementId;
        this.nativeAdOptions = nativeAdOptions;
    }

    public void loadAd() {
        NativeAdListener listener = nativeAdOptions != null ? nativeAdOptions.getLoadListener() : null;
        if (listener == null) {
            return;
        }
        if (!MaticooAds.knowsPlacement(placementId)) {
            listener.onAdLoadFailed(placementId,
                    new Error(Error.CODE_PLACEMENT_NOT_FOUND, "Placement not found: " + placementId));
            return;
        }
        listener.onAdLoadSuccess(placementId, new NativeAd("Sample ad", "A native ad of the stand-in SDK", "Open", null));
    }

    public static final class Builder {
        private final Context context;
        private final String placementId;
        private VideoOptions videoOptions;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String placementId) {
            this.context = context;
            this.placementId = placementId;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) { this.videoOptions = videoOptions; return this; }

        public Builder setNativeAdOptions(NativeAdOptions nativeAdOptions) { this.nativeAdOptions = nativeAdOptions; return this; }

        public AdLoader build() { return new AdLoader(placementId, nativeAdOptions); }
    }
}
