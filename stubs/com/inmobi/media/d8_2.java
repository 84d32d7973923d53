/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.d8_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class d8_2 {
    public static void x(d8_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void y(d8_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void B(d8_2 p0) {
    }

    public static void C(d8_2 p0) {
    }

    public static void z(d8_2 p0) {
    }
}
