/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter (not served by any registry): the base
 * class of a rewarded-ad adapter, which the host creates by reflection with its no-argument constructor.
 */
package com.monetization.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

public abstract class MediatedRewardedAdapter {

    public abstract MediatedAdapterInfo getAdapterInfo();

    public abstract boolean isLoaded();

    public abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener,
            Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();

    public abstract void showRewardedAd(Activity activity);
}
