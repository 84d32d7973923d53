/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.b7_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class b7_2 {
    public static void a(b7_2 p0) {
    }

    public static void b(b7_2 p0) {
    }

    public static void d(b7_2 p0) {
    }
}
