/*
 * Stand-in for a class of the Yandex Mobile Ads SDK (com.monetization.ads.nativeads.CustomizableMediaView,
 * not served by any registry): the media view of a Yandex native ad. Written from the calls in the
 * library-internal switch classes.
 */
package com.monetization.ads.nativeads;

public class CustomizableMediaView extends android.widget.FrameLayout {
    public CustomizableMediaView(android.content.Context p0) { super(p0); }

    public static void b(CustomizableMediaView p0) {
    }
}
