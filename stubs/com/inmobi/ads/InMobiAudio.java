/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.ads.InMobiAudio, not served by any registry): only the
 * members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio p0) {
    }
}
