/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.base.MediatedBidderTokenLoader
 * (not served by any registry): an adapter that hands the host a bidder token for a placement.
 */
package com.monetization.ads.mediation.base;

import android.content.Context;

import java.util.Map;

public interface MediatedBidderTokenLoader {
    void loadBidderToken(Context context, Map<String, String> extras, MediatedBidderTokenLoadListener listener);
}
