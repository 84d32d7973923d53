/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.nativead.NativeAd (not served by any registry):
 * a loaded native ad's texts and icon.
 */
package com.maticoo.sdk.ad.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    private final String title;
    private final String description;
    private final String callToAction;
    private final String iconUrl;

    public NativeAd(String title, String description, String callToAction, String iconUrl) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.iconUrl = iconUrl;
    }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getCallToAction() { return callToAction; }

    public String getIconUrl() { return iconUrl; }

    /** The icon, once the SDK has fetched it; the stand-in fetches none. */
    public Drawable getIconDrawable() { return null; }
}
