/*
 * Carries a rewarded-ad request over the SDK's initialization: once the SDK has started it loads
 * the ad for the placement (with the bid id, when the request has one); if the SDK fails to start,
 * the load fails with the SDK's error.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

public final class LoadCallback implements SdkInitializer.Callback {

    private final MaticooParams params;
    private final MaticooRewardedAdapter adapter;
    private final Context context;
    private final String placementId;
    private final MediatedRewardedAdapterListener listener;

    public LoadCallback(MaticooParams params, MaticooRewardedAdapter adapter, Context context,
            String placementId, MediatedRewardedAdapterListener listener) {
        this.params = params;
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess() {
        MaticooRewardedAdapter.load(adapter, (Activity) context, placementId, params.getBidId(), listener);
    }

    @Override
    public final void onFailure(int code, String message) {
        listener.onRewardedAdFailedToLoad(adapter.errorMapper.map(code, message));
    }
}
