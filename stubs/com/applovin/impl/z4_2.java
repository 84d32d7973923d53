/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.z4_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class z4_2 {
    public static void a(z4_2 p0, Thread p1, long p2) {
    }
}
