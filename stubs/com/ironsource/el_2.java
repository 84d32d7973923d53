/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.el_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.ironsource;

public class el_2 {
    public static void q(com.unity3d.mediation.LevelPlayAdInfo p0, com.unity3d.mediation.LevelPlayAdError p1, el_2 p2) {
    }
}
