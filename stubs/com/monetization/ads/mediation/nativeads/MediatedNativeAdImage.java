/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.nativeads.MediatedNativeAdImage
 * (not served by any registry): an image asset by URL, with the drawable when the network already has it.
 */
package com.monetization.ads.mediation.nativeads;

import android.graphics.drawable.Drawable;

public final class MediatedNativeAdImage {
    private final String url;
    private final Drawable drawable;

    private MediatedNativeAdImage(String url, Drawable drawable) {
        this.url = url;
        this.drawable = drawable;
    }

    public static final class Builder {
        private final String url;
        private Drawable drawable;

        public Builder(String url) { this.url = url; }

        public Builder setDrawable(Drawable drawable) { this.drawable = drawable; return this; }

        public MediatedNativeAdImage build() { return new MediatedNativeAdImage(url, drawable); }
    }
}
