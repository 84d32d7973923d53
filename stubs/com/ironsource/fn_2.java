/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.fn_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.ironsource;

public class fn_2 {
    public static void Q(fn_2 p0, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData p1, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder p2) {
    }
}
