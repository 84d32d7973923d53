/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.network.b_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 p0) {
    }

    public static void e(b_2 p0, d p1, com.applovin.sdk.AppLovinPostbackListener p2) {
    }
}
