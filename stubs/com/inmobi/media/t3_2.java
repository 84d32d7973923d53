/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.t3_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class t3_2 {
    public static void a(Integer p0, android.content.Context p1) {
    }

    public static void b(android.view.WindowInsets p0, android.content.Context p1) {
    }

    public static void a(java.util.Map p0, android.content.Context p1) {
    }
}
