/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.i2_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class i2_2 {
    public static void a(i2_2 p0, android.view.ViewGroup p1, yd_2 p2) {
    }
}
