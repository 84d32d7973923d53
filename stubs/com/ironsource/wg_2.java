/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.wg_2, not served by any registry):
 * a value of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.ironsource;

public class wg_2 {
}
