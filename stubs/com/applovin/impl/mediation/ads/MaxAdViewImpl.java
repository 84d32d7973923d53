/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.impl.mediation.ads.MaxAdViewImpl, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void i(MaxAdViewImpl p0) {
    }

    public static void b(MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a_2.a_3 p1, com.applovin.impl.mediation.d.b_2 p2) {
    }
}
