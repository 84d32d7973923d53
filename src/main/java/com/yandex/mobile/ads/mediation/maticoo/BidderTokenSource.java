/*
 * Asks the Maticoo SDK for the bidder token of a placement.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

public final class BidderTokenSource {

    public final String getToken(String placementId) {
        return MaticooAds.getBidToken(placementId);
    }
}
