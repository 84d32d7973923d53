/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.Ob, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class Ob {
    public static void c(String p0, java.util.Map p1, Sb p2) {
    }
}
