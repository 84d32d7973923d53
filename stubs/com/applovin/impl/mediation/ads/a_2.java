/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.mediation.ads.a_2, not served by
 * any registry): an ad listener of the SDK's mediation. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
