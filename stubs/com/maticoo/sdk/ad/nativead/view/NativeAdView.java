/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.nativead.view.NativeAdView (not served by any
 * registry): the view that holds a native ad's asset views.
 */
package com.maticoo.sdk.ad.nativead.view;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
