/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.video.RewardedVideoAd (not served by any
 * registry). It loads and shows nothing real, but calls the placement's listener as the SDK does: a load
 * succeeds for a placement that the SDK knows (see MaticooAds) and fails for any other; showing a loaded ad
 * reports started, rewarded and closed, in that order, and uses the ad up; showing with none loaded fails.
 */
package com.maticoo.sdk.ad.video;

import com.maticoo.sdk.ad.utils.error.Error;
import com.maticoo.sdk.core.MaticooAds;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardedVideoAd {
    private static final Map<String, RewardedVideoListener> listeners = new ConcurrentHashMap<>();
    private static final Set<String> ready = ConcurrentHashMap.newKeySet();

    private RewardedVideoAd() {
    }

    public static void setAdListener(String placementId, RewardedVideoListener listener) {
        listeners.put(placementId, listener);
    }

    public static void loadAd(String placementId) {
        loadAd(placementId, null);
    }

    public static void loadAd(String placementId, String bidToken) {
        RewardedVideoListener listener = listeners.get(placementId);
        if (!MaticooAds.knowsPlacement(placementId)) {
            if (listener != null) {
                listener.onRewardedVideoAdLoadFailed(placementId,
                        new Error(Error.CODE_PLACEMENT_NOT_FOUND, "Placement not found: " + placementId));
            }
            return;
        }
        ready.add(placementId);
        if (listener != null) {
            listener.onRewardedVideoAdLoadSuccess(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return placementId != null && ready.contains(placementId);
    }

    public static void showAd(String placementId) {
        RewardedVideoListener listener = listeners.get(placementId);
        if (!ready.remove(placementId)) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(placementId, new Error(Error.CODE_AD_NOT_READY, "Ad not ready"));
            }
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdStarted(placementId);
            listener.onRewardedVideoAdRewarded(placementId);
            listener.onRewardedVideoAdClosed(placementId);
        }
    }
}
