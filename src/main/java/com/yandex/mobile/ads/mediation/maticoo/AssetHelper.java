/*
 * Empty class with no members; NativeAdLoader passes a new instance to each MaticooNativeAd.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class AssetHelper {}
