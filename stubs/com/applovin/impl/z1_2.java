/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.z1_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class z1_2 {
    public static void b(z1_2 p0, y1 p1, java.util.List p2) {
    }
}
