/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.s8_2, not served by any registry):
 * the SDK's video view. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class s8_2 extends android.view.View {
    public s8_2(android.content.Context p0) { super(p0); }

    public static void a(s8_2 p0) {
    }

    public static void b(s8_2 p0) {
    }

    public static void c(s8_2 p0, android.media.MediaPlayer p1, int p2, int p3) {
    }
}
