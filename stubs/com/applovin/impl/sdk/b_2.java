/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.b_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 p0) {
    }
}
