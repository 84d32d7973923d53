/*
 * The Maticoo SDK's rewarded-video events, as RewardedVideoAdapter relays them.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface RewardedAdCallback {

    void onLoadSuccess(String placementId);

    void onLoadFailed(String placementId, int code, String message);

    void onStarted(String placementId);

    void onShowFailed();

    void onClicked(String placementId);

    void onRewarded(String placementId);

    void onClosed(String placementId);
}
