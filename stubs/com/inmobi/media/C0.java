/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.C0, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class C0 {
    public static void b(C0 p0, Ba p1) {
    }

    public static void c(C0 p0, Ba p1) {
    }

    public static void d(C0 p0) {
    }
}
