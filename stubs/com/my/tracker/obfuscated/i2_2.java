/*
 * Stand-in for an obfuscated class of the MyTracker SDK (com.my.tracker.obfuscated.i2_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.my.tracker.obfuscated;

public class i2_2 {
    public static void f(i2_2 p0, Boolean p1, long p2, long p3) {
    }

    public static void j(i2_2 p0, b3_2 p1, long p2, long p3) {
    }
}
