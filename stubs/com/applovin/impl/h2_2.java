/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.h2_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class h2_2 {
    public static void d(h2_2 p0, android.content.Context p1, long p2) {
    }
}
