/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.ia_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class ia_2 {
    public static void a(ia_2 p0) {
    }

    public static void b(ia_2 p0) {
    }

    public static void a(ia_2 p0, h6_2 p1, org.json.JSONObject p2) {
    }
}
