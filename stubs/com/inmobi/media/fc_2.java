/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.fc_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class fc_2 {
    public static void a(fc_2 p0, byte p1) {
    }
}
