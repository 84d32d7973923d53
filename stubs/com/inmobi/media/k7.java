/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.k7, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class k7 {
    public static void a(k7 p0, Tc p1) {
    }
}
