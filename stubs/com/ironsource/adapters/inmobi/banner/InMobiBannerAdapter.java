/*
 * Stand-in for a class of the ironSource SDK (com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter, not
 * served by any registry): only the members that the code calls; they do nothing. Written from the calls in
 * the library-internal switch classes.
 */
package com.ironsource.adapters.inmobi.banner;

public class InMobiBannerAdapter {
    public static void a(com.inmobi.ads.InMobiBanner p0) {
    }
}
