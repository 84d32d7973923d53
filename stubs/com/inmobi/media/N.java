/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.N, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class N {
    public static void a(N p0) {
    }
}
