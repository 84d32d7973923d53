/*
 * A listener that InterstitialAdApi.setListener registers for a placement.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface InterstitialListener extends InterstitialAdCallback {
}
