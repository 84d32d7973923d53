/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.S2, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class S2 {
    public static void b(android.net.Network p0) {
    }
}
