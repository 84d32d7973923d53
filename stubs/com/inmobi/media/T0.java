/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.T0, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class T0 {
    public static void a(android.content.Context p0, T0 p1) {
    }
}
