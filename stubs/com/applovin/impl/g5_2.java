/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.g5_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class g5_2 {
    public static void e(g5_2 p0, u4_2 p1, t4_2.a_2 p2) {
    }
}
