/*
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK
 * (com.yandex.mobile.ads.mediation.unityads.uau, not served by any registry): a step of the Yandex Mobile
 * Ads adapter for Unity Ads. Written from the calls in the library-internal switch classes.
 */
package com.yandex.mobile.ads.mediation.unityads;

public class uau {
    public static void b(uau p0) {
    }
}
