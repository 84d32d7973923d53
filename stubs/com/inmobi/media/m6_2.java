/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.m6_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class m6_2 {
    public static void a(m6_2 p0, android.content.Context p1) {
    }
}
