/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.Ba, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class Ba {
    public static void a(Ba p0) {
    }

    public static void b(Ba p0) {
    }
}
