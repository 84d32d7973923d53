/*
 * Stand-in for a class of the ironSource SDK (com.ironsource.adapters.pangle.PangleAdapter, not served by
 * any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.ironsource.adapters.pangle;

public class PangleAdapter {
    public static void f(android.content.Context p0, com.bytedance.sdk.openadsdk.api.init.PAGConfig p1, PangleAdapter p2) {
    }

    public static void i(String p0, com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest p1, PangleInterstitialAdListener p2) {
    }

    public static void e(String p0, com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest p1, PangleRewardedVideoAdListener p2) {
    }
}
