/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.I1, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class I1 {
    public static void a(I1 p0) {
    }
}
