/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.t0_2, not served by any registry): the rewarded ad holder of a Bigo rewarded request.
 */
package com.yandex.mobile.ads.mediation.bigoads;

public final class t0_2 {
}
