/*
 * Stand-in for an obfuscated class of the MyTracker SDK (com.my.tracker.obfuscated.e0_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.my.tracker.obfuscated;

public class e0_2 {
    public static void I(e0_2 p0, com.my.tracker.miniapps.MiniAppEvent p1, long p2) {
    }

    public static void n(e0_2 p0, String p1, long p2) {
    }

    public static void J(e0_2 p0, com.my.tracker.ads.AdEvent p1, long p2) {
    }
}
