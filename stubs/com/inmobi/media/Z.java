/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.Z, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class Z {
    public static void a(Z p0, android.view.View p1, long p2, boolean p3, ra_2 p4) {
    }

    public static void a(Z p0, android.app.Activity p1, long p2, boolean p3, ra_2 p4) {
    }
}
