/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.y5_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class y5_2 {
    public static void B(y5_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void y(y5_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void A(y5_2 p0) {
    }

    public static void x(y5_2 p0) {
    }

    public static void z(y5_2 p0) {
    }
}
