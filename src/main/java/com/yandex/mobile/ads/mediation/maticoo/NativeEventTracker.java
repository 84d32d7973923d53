/*
 * Event tracker that NativeAdLoadListener is built with; no member of it is used yet.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class NativeEventTracker {}
