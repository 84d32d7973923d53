/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.sj_2, not served by any registry):
 * a value of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.ironsource;

public class sj_2 {
}
