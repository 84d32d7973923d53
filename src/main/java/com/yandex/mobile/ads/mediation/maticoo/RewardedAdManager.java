/*
 * Loads and shows Maticoo rewarded ads for RewardedAdHolder objects. Load results go through the
 * shared ListenerRegistry, so every holder waiting for a placement hears the one result. Show
 * events go to the holder that asked to show the placement, until the ad closes or that holder is
 * released.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardedAdManager {

    private final RewardedAdApi api;
    private final ListenerRegistry registry;
    private final Map<String, RewardedAdHolder> showing = new ConcurrentHashMap<>();

    public RewardedAdManager(RewardedAdApi api, ListenerRegistry registry) {
        this.api = api;
        this.registry = registry;
    }

    public final void load(Activity activity, String placementId, String bidId, RewardedAdHolder holder) {
        registry.addListener(placementId, holder);
        api.setListener(placementId, new PlacementEvents(placementId));
        api.load(placementId, bidId);
    }

    public final boolean isReady(String placementId) {
        return placementId != null && api.isReady(placementId);
    }

    public final void show(String placementId, RewardedAdHolder holder) {
        showing.put(placementId, holder);
        api.show(placementId);
    }

    public final void release(String placementId, RewardedAdHolder holder) {
        if (placementId != null && holder != null) {
            registry.removeListener(placementId, holder);
            showing.remove(placementId, holder);
        }
    }

    /** The SDK's events for one placement: load results to the registry, the rest to the showing holder. */
    private final class PlacementEvents implements RewardedAdListener {

        private final String placementId;

        PlacementEvents(String placementId) {
            this.placementId = placementId;
        }

        @Override
        public void onLoadSuccess(String placementId) {
            registry.notifyLoaded(placementId);
        }

        @Override
        public void onLoadFailed(String placementId, int code, String message) {
            registry.notifyFailure(placementId, code, message);
        }

        @Override
        public void onStarted(String placementId) {
            RewardedAdHolder holder = showing.get(placementId);
            if (holder != null) {
                holder.onStarted();
            }
        }

        @Override
        public void onShowFailed() {
            RewardedAdHolder holder = showing.remove(placementId);
            if (holder != null) {
                holder.onShowFailed();
            }
        }

        @Override
        public void onClicked(String placementId) {
            RewardedAdHolder holder = showing.get(placementId);
            if (holder != null) {
                holder.onClicked();
            }
        }

        @Override
        public void onRewarded(String placementId) {
            RewardedAdHolder holder = showing.get(placementId);
            if (holder != null) {
                holder.onRewarded();
            }
        }

        @Override
        public void onClosed(String placementId) {
            RewardedAdHolder holder = showing.remove(placementId);
            if (holder != null) {
                holder.onClosed();
            }
        }
    }
}
