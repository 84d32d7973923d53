/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.k_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(k_2 p0) {
    }
}
