/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.M5, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class M5 {
    public static void a(M5 p0) {
    }

    public static void b(M5 p0) {
    }

    public static void c(M5 p0) {
    }
}
