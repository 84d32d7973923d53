/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl, not served
 * by any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(MaxFullscreenAdImpl p0) {
    }

    public static class b_2 {
        public static void e(b_2 p0) {
        }
        public static void a(b_2 p0, String p1, com.applovin.mediation.MaxError p2) {
        }
    }
}
