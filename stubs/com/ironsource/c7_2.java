/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.c7_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.ironsource;

public class c7_2 {
    public static void b(c7_2 p0, sj_2 p1, wg_2 p2) {
    }
}
