/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer, not
 * served by any registry): only the members that the code calls; they do nothing. Written from the calls in
 * the library-internal switch classes.
 */
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer p0) {
    }
}
