/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.mediation.d.b_2, not served by any
 * registry): a mediated ad of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl.mediation.d;

public class b_2 {
}
