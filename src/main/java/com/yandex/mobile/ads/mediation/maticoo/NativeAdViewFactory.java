/*
 * View factory that NativeAdLoader gives each MaticooNativeAd; no member of it is used yet.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class NativeAdViewFactory {}
