/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.b8_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class b8_2 {
    public static void e(b8_2 p0, com.applovin.impl.sdk.network.e_2 p1, com.applovin.sdk.AppLovinPostbackListener p2) {
    }
}
