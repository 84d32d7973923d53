/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.w1_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class w1_2 {
    public static void c(w1_2 p0) {
    }

    public static void d(w1_2 p0) {
    }

    public static void e(w1_2 p0) {
    }

    public static void f(w1_2 p0) {
    }

    public static void g(w1_2 p0) {
    }
}
