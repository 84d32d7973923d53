/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.y7, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class y7 {
    public static void a(Object p0, y7 p1) {
    }
}
