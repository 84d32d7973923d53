/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.v0_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class v0_2 {
    public static void b(v0_2 p0, r0_2 p1, android.app.Activity p2) {
    }
}
