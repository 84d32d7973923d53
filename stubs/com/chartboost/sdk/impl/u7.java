/*
 * Stand-in for an obfuscated class of the Chartboost SDK (com.chartboost.sdk.impl.u7, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.chartboost.sdk.impl;

public class u7 {
    public static void a(u7 p0) {
    }
}
