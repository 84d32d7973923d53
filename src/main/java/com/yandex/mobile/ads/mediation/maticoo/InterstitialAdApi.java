/*
 * The Maticoo SDK's interstitial calls, keyed by placement id.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface InterstitialAdApi {

    void load(String placementId, String bidToken);

    boolean isReady(String placementId);

    void setListener(String placementId, InterstitialListener listener);

    void show(String placementId);
}
