/*
 * Stand-in for an obfuscated class of Yandex Mobile Ads' mediation host (com.monetization.ads.mediation.base.a,
 * not served by any registry): the common base of the Bigo adapter's per-format load parameters
 * (com.yandex.mobile.ads.mediation.bigoads.bai, bas, i_2).
 */
package com.monetization.ads.mediation.base;

public abstract class a_2 {
}
