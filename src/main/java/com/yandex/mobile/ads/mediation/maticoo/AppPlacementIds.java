/*
 * The Maticoo app key and placement id of one ad request, as MaticooParams reads them.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class AppPlacementIds {

    private final String appKey;
    private final String placementId;

    public AppPlacementIds(String appKey, String placementId) {
        this.appKey = appKey;
        this.placementId = placementId;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getPlacementId() {
        return placementId;
    }
}
