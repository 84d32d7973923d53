/*
 * Stand-in for an obfuscated class of the MyTracker SDK (com.my.tracker.obfuscated.v0_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.my.tracker.obfuscated;

public class v0_2 {
    public void a() {
    }
}
