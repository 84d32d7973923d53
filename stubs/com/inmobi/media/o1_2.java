/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.o1_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class o1_2 {
    public static void a(o1_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void b(o1_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void a(o1_2 p0, android.widget.RelativeLayout p1) {
    }

    public static void a(o1_2 p0) {
    }
}
