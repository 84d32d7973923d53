/*
 * Stand-in for an obfuscated class of the Tapjoy SDK (com.tapjoy.c0_2, not served by any registry): only the
 * members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.tapjoy;

public class c0_2 {
    public void a() {
    }
}
