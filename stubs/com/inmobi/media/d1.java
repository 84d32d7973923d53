/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.d1, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class d1 {
    public static void b(k_2 p0, String p1) {
    }

    public static void b(k_2 p0) {
    }

    public static void b(String p0) {
    }
}
