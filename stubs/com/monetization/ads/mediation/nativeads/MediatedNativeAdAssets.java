/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets (not served by any registry): the texts and
 * icon of a native ad, made through its Builder.
 */
package com.monetization.ads.mediation.nativeads;

/**
 * This stub keeps only the icon, title, body, call to action and sponsored text and offers no
 * getters, while the public class carries more assets and lets the host read each one back.
 */
public final class MediatedNativeAdAssets {
    private final MediatedNativeAdImage icon;
    private final String title;
    private final String body;
    private final String callToAction;
    private final String sponsored;

    private MediatedNativeAdAssets(Builder b) {
        icon = b.icon;
        title = b.title;
        body = b.body;
        callToAction = b.callToAction;
        sponsored = b.sponsored;
    }

    public static final class Builder {
        private MediatedNativeAdImage icon;
        private String title;
        private String body;
        private String callToAction;
        private String sponsored;

        public Builder setIcon(MediatedNativeAdImage icon) { this.icon = icon; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setBody(String body) { this.body = body; return this; }

        public Builder setCallToAction(String callToAction) { this.callToAction = callToAction; return this; }

        public Builder setSponsored(String sponsored) { this.sponsored = sponsored; return this; }

        public MediatedNativeAdAssets build() { return new MediatedNativeAdAssets(this); }
    }
}
