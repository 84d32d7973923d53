/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.v4_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class v4_2 {
    public static void a(w3_2 p0) {
    }
}
