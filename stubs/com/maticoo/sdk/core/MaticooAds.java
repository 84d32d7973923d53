/*
 * Stand-in for the zMaticoo Android SDK's entry point com.maticoo.sdk.core.MaticooAds (not served by any
 * registry). It loads and shows nothing real. init() starts the SDK for an app key at once; the placements
 * that the SDK then knows are those its (pretend) server lists for that app key: DEMO_APP_KEY has
 * DEMO_REWARDED, DEMO_INTERSTITIAL and DEMO_NATIVE, any other app key has none, so that every load for it
 * fails as the real SDK fails for an unknown placement.
 */
package com.maticoo.sdk.core;

import android.app.Activity;

import com.maticoo.sdk.InitConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class MaticooAds {
    public static final String DEMO_APP_KEY = "demo-app-key";
    public static final String DEMO_REWARDED = "demo-rewarded";
    public static final String DEMO_INTERSTITIAL = "demo-interstitial";
    public static final String DEMO_NATIVE = "demo-native";

    private static volatile String appKey;
    private static volatile Boolean gdprConsent;

    private MaticooAds() {
    }

    public static void init(Activity activity, InitConfiguration configuration, InitCallback callback) {
        String key = configuration.getAppKey();
        if (key == null || key.isEmpty()) {
            callback.onError(new com.maticoo.sdk.utils.error.InternalError(1, "appKey is empty"));
            return;
        }
        appKey = key;
        callback.onSuccess();
    }

    public static void setGDPRConsent(boolean consent) {
        gdprConsent = consent;
    }

    /** A token that the bidding server passes back with a bid for this placement. */
    public static String getBidToken(String placementId) {
        return "bid-token-" + placementId;
    }

    /** Whether the SDK is started and its server lists the placement (stand-in only, for the ad classes here). */
    public static boolean knowsPlacement(String placementId) {
        return appKey != null && placementsOf(appKey).contains(placementId);
    }

    private static Set<String> placementsOf(String key) {
        return DEMO_APP_KEY.equals(key)
                ? new HashSet<>(Arrays.asList(DEMO_REWARDED, DEMO_INTERSTITIAL, DEMO_NATIVE))
                : Collections.<String>emptySet();
    }
}
