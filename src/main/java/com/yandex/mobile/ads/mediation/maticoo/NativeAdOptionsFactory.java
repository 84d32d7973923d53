/*
 * Makes the SDK's native-ad options; NativeAdLoaderFactory shares one among its loaders.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class NativeAdOptionsFactory {}
