/*
 * Read-only view of a native ad's text and icon assets, which NativeAdLoadListener copies into the
 * framework's asset builder.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.graphics.drawable.Drawable;

public interface NativeAdData {

    interface NativeAdAssets {

        String getTitle();

        String getBody();

        String getCallToAction();

        String getIconUrl();

        Drawable getIconDrawable();
    }
}
