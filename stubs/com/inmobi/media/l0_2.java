/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.l0_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class l0_2 {
    public static void a(m0_2 p0, byte p1) {
    }

    public static void a(m0_2 p0) {
    }
}
