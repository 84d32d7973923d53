/*
 * Stand-in for an obfuscated class of the MyTracker SDK (com.my.tracker.obfuscated.e_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.my.tracker.obfuscated;

public class e_2 {
    public static void a(e_2 p0) {
    }
}
