/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.d5_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.ironsource;

public class d5_2 {
    public static void b(d5_2 p0, com.ironsource.mediationsdk.impressionData.ImpressionDataListener p1, com.ironsource.mediationsdk.impressionData.ImpressionData p2) {
    }
}
