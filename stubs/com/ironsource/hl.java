/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.hl, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.ironsource;

public class hl {
    public static void u(hl p0, long p1, com.unity3d.mediation.LevelPlayAdError p2) {
    }

    public static void i(hl p0, com.unity3d.mediation.LevelPlayAdError p1, com.unity3d.mediation.LevelPlayAdInfo p2) {
    }
}
