/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.j4_2, not served by any registry):
 * a callback of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl;

public class j4_2 {
    public static void d(j4_2 p0, java.util.concurrent.Executor p1, j4_2.b_2 p2) {
    }

    public static class b_2 {
    }
}
