/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.adview.a_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.adview;

public class a_2 {
    public static void m(a_2 p0, String p1, String p2) {
    }
}
