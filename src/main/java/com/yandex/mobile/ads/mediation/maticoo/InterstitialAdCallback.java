/*
 * The Maticoo SDK's interstitial events, as InterstitialAdapter relays them.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface InterstitialAdCallback {

    void onLoadSuccess(String placementId);

    void onLoadFailed(String placementId, int code, String message);

    void onDisplayed(String placementId);

    void onDisplayFailed();

    void onClicked(String placementId);

    void onClosed(String placementId);
}
