/*
 * The Maticoo SDK's rewarded-video calls, keyed by placement id.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface RewardedAdApi {

    void load(String placementId, String bidToken);

    boolean isReady(String placementId);

    void setListener(String placementId, RewardedAdListener listener);

    void show(String placementId);
}
