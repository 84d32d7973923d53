/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.ed_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class ed_2 {
    public static void a(fd_2 p0) {
    }
}
