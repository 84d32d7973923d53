/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.l2_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class l2_2 {
    public static void B(com.applovin.mediation.MaxAdReviewListener p0, String p1, com.applovin.mediation.MaxAd p2) {
    }
}
