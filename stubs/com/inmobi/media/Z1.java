/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.Z1, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class Z1 {
    public static void a(T1 p0, Z1 p1, android.os.Handler p2) {
    }
}
