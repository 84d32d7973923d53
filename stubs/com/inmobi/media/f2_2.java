/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.f2_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class f2_2 {
    public static void a(String p0, boolean p1, L4 p2, J1 p3) {
    }

    public static void b(String p0, boolean p1, L4 p2, J1 p3) {
    }

    public static void a(T1 p0, L4 p1) {
    }
}
