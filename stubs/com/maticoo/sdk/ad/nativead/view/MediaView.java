/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.nativead.view.MediaView (not served by any
 * registry): the view that shows a native ad's image or video.
 */
package com.maticoo.sdk.ad.nativead.view;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
