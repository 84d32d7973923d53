/*
 * Bridges the mediation framework's rewarded-ad contract to the Maticoo SDK. loadRewardedAd checks
 * the context and identifiers, applies consent, and starts SDK initialization with a LoadCallback
 * that carries the request onward. The adapter keeps the current placement id and ad holder as
 * mutable state. showRewardedAd and onInvalidate rely on both being set by an earlier load, and
 * onInvalidate clears them. Bidder tokens and framework-driven initialization are handed to
 * BidderTokenLoader and MaticooInitializer. Collaborators come from MaticooModuleFactory by
 * default, or are passed in through the second constructor.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.Map;

public class MaticooRewardedAdapter extends MediatedRewardedAdapter implements MediatedBidderTokenLoader, MediatedAdapterInitializer {

    /**
     * Set only by the static load helper and cleared by onInvalidate; showRewardedAd does nothing
     * while it is null.
     */
    private RewardedAdHolder loadedAd;
    /**
     * Assigned in loadRewardedAd before SDK initialization starts, so isLoaded and showRewardedAd
     * refer to this placement even while the load is still pending.
     */
    private String placementId;

    final ErrorMapper errorMapper;
    private final RewardedAdManager adManager;
    private final BidderTokenLoader bidderTokenLoader;

    private final ConsentSetter consentManager;
    private final SdkInitializer sdkInitializer;
    private final MaticooInitializer initializer;

    public MaticooRewardedAdapter() {
        errorMapper = new ErrorMapper();
        adManager = MaticooModuleFactory.createRewardedAdManager();
        bidderTokenLoader = new BidderTokenLoader(
                MaticooModuleFactory.createBidderTokenSource());
        consentManager = MaticooModuleFactory.createConsentSetter();
        sdkInitializer = MaticooModuleFactory.createSdkInitializer();
        // The cast requires the factory's SdkInitializer to be a DefaultSdkInitializer; any other
        // implementation throws ClassCastException here, during construction.
        initializer = new MaticooInitializer((DefaultSdkInitializer) sdkInitializer);
    }

    // Remembers the holder for the placement and requests a rewarded ad for it.
    public static final void load(MaticooRewardedAdapter adapter, Activity activity, String placementId,
            String bidId, MediatedRewardedAdapterListener listener) {
        // The holder is stored on the adapter before the request is issued, so a later show or
        // release uses the same instance the manager was given.
        RewardedAdHolder holder = adapter.loadedAd = new RewardedAdHolder(placementId, listener);
        adapter.adManager.load(activity, placementId, bidId, holder);
    }

    @Override
    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("1.8.5.7")
                .setNetworkName("maticoo")
                .setNetworkSdkVersion("1.8.5.7")
                .build();
    }

    @Override
    public Object initialize(
                Context context,
                Map<String, String> localExtras,
                kotlin.coroutines.Continuation<? super com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult> continuation
    ) {
        // Returns whatever the initializer's call produces, using the continuation the framework
        // supplies.
        return initializer.initialize(context, localExtras, continuation);
    }

    public boolean isLoaded() {
        // Reports the SDK manager's readiness for the last requested placement, not whether this
        // adapter holds an ad holder.
        return adManager.isReady(placementId);
    }

    @Override
    public void loadBidderToken(Context context,
            Map<String, String> map,
            MediatedBidderTokenLoadListener mediatedBidderTokenLoadListener) {
        bidderTokenLoader.loadToken(map, mediatedBidderTokenLoadListener);
    }

    public void loadRewardedAd(Context context,
            MediatedRewardedAdapterListener listener,
            Map<String, ? extends Object> localExtras,
            Map<String, String> serverExtras) {

        // The SDK initializer takes an Activity, so any other Context, such as an application
        // context, fails the load at once without touching consent or the SDK.
        if (!(context instanceof Activity)) {
            listener.onRewardedAdFailedToLoad(
                    ErrorMapper.map("Zmaticoo SDK requires an Activity context to initialize"));
            return;
        }

        try {
            MaticooParams params = new MaticooParams(localExtras, serverExtras);
            AppPlacementIds appIds = params.getAppIds();
            // getAppIds returns null when neither the app_key/placement_id pair nor a composite_id
            // with at least two "/"-separated parts gives both ids.
            if (appIds == null) {
                listener.onRewardedAdFailedToLoad(ErrorMapper
                        .map("Zmaticoo SDK requires appKey/instanceId parameter to initialize"));
                return;
            }

            // Consent is applied before initialization so it is already in place for this request;
            // a missing or non-Boolean consent arrives here as null.
            consentManager.apply(params.getUserConsent());

            this.placementId = appIds.getPlacementId();
            sdkInitializer.initialize(
                    (Activity) context,
                    appIds.getAppKey(),
                    new LoadCallback(params, this, context, placementId, listener)
            );

        } catch (Throwable e) {
            // Any throwable from parsing, consent or initialization is reported as a load failure,
            // with its message mapped as given, even if null.
            listener.onRewardedAdFailedToLoad(ErrorMapper.map(e.getMessage()));
        }
    }

    public void onInvalidate() {
        // Release uses the current pair, and both are then nulled so a later show does nothing
        // until a new load sets them again.
        adManager.release(placementId, loadedAd);
        loadedAd = null;
        placementId = null;
    }

    public void showRewardedAd(Activity activity) {
        // All three conditions must hold; otherwise the call does nothing and no callback is sent.
        if (placementId != null && loadedAd != null
                    && isLoaded()) {
            adManager.show(placementId, loadedAd);
        }
    }

    /**
     * Takes every collaborator directly, so substitutes can replace the factory-created defaults.
     */
    public MaticooRewardedAdapter(
            ErrorMapper errorMapper,
            RewardedAdManager adManager,
            BidderTokenLoader bidderTokenLoader,
            ConsentSetter consentManager,
            SdkInitializer sdkInitializer,
            MaticooInitializer initializer
    ) {
        this.errorMapper = errorMapper;
        this.adManager = adManager;
        this.bidderTokenLoader = bidderTokenLoader;
        this.consentManager = consentManager;
        this.sdkInitializer = sdkInitializer;
        this.initializer = initializer;
    }
}
