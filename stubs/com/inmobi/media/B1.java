/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.B1, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class B1 {
    public static void z(B1 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void x(B1 p0, com.inmobi.ads.AdMetaInfo p1) {
    }
}
