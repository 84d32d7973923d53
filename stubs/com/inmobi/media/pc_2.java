/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.pc_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class pc_2 {
    public static void a(pc_2 p0, Object p1) {
    }
}
