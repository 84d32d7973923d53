/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.j0, not served by any registry): the interstitial ad holder of a Bigo interstitial request.
 */
package com.yandex.mobile.ads.mediation.bigoads;

public final class j0 {
}
