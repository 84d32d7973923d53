/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' Bigo mediation adapter
 * (com.yandex.mobile.ads.mediation.bigoads.bao, not served by any registry): the adapter's Bigo ad-loading helper.
 */
package com.yandex.mobile.ads.mediation.bigoads;

public final class bao {
}
