/*
 * Produces a bidder token for the placement named in the given server params, and reports either
 * the token or a failure message to the framework's listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;

import java.util.Map;

public final class BidderTokenLoader {

    private final BidderTokenSource source;

    public BidderTokenLoader(BidderTokenSource source) {
        this.source = source;
    }

    public final void loadToken(Map<String, String> params, MediatedBidderTokenLoadListener callback) {

        try {
            MaticooParams maticooParams = new MaticooParams(kotlin.collections.MapsKt.emptyMap(), params);
            AppPlacementIds appIds = maticooParams.getAppIds();
            // Only the placement id is needed; a missing identifier pair leaves it null and leads
            // to the failure branch.
            String placementId = appIds != null ? appIds.getPlacementId() : null;
            if (placementId != null) {
                // The token comes straight from BidderTokenSource; the second argument is always
                // null here.
                callback.onBidderTokenLoaded(source.getToken(placementId), null);
            } else {
                callback.onBidderTokenFailedToLoad(
                        "Failed to load bidder token, empty placement id received"
                );
            }
        } catch (Exception exception) {
            // Exceptions from parsing or from the token source become a failure carrying the
            // exception's toString, which includes its class name.
            callback.onBidderTokenFailedToLoad(exception.toString());
        }
    }
}
