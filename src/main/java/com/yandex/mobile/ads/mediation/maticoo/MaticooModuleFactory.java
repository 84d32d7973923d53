/*
 * Creates the default collaborators of MaticooRewardedAdapter's no-argument constructor, the one
 * the framework uses.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class MaticooModuleFactory {

    /**
     * One registry for every adapter instance, so that all adapters waiting for the same
     * placement hear its one load result.
     */
    private static final ListenerRegistry rewardedListeners = new ListenerRegistry();

    private MaticooModuleFactory() {
    }

    public static RewardedAdManager createRewardedAdManager() {
        return new RewardedAdManager(new RewardedVideoAdapter(), rewardedListeners);
    }

    public static BidderTokenSource createBidderTokenSource() {
        return new BidderTokenSource();
    }

    public static ConsentSetter createConsentSetter() {
        return new ConsentSetter();
    }

    public static SdkInitializer createSdkInitializer() {
        return new DefaultSdkInitializer();
    }
}
