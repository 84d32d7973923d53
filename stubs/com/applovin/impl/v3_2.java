/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.v3_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class v3_2 {
    public static void b(v3_2 p0, android.view.View p1, java.util.List p2) {
    }

    public static void c(v3_2 p0, String p1, Runnable p2) {
    }
}
