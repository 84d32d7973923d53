/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.w5_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class w5_2 {
    public static void b(w5_2 p0) {
    }

    public static void c(w5_2 p0) {
    }

    public static void d(w5_2 p0) {
    }

    public static void e(w5_2 p0) {
    }

    public static void a(w5_2 p0, Ba p1, android.content.Context p2) {
    }

    public static void a(w5_2 p0, q0_2 p1) {
    }
}
