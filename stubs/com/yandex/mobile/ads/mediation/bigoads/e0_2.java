/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.e0_2, not served by any registry): the banner view holder of a Bigo banner request.
 */
package com.yandex.mobile.ads.mediation.bigoads;

public final class e0_2 {
}
