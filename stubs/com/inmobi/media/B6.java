/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.B6, not served by any registry): a
 * video view of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class B6 extends android.view.View {
    public B6(android.content.Context p0) { super(p0); }

    public static void a(B6 p0, android.media.MediaPlayer p1, int p2, int p3) {
    }
}
