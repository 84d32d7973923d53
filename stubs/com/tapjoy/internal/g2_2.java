/*
 * Stand-in for an obfuscated class of the Tapjoy SDK (com.tapjoy.internal.g2_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.tapjoy.internal;

public class g2_2 {
    public void b() {
    }
}
