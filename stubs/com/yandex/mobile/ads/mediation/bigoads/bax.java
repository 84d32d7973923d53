/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.bax, not served by any registry): the adapter's Bigo SDK initializer.
 */
package com.yandex.mobile.ads.mediation.bigoads;

public final class bax {
}
