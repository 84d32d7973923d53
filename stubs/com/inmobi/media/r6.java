/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.r6, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class r6 {
    public static void b(g6_2 p0, long p1, int p2) {
    }
}
