/*
 * Stand-in for a class of the Pangle SDK
 * (com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest, not served by any registry): a
 * Pangle interstitial request. Written from the calls in the library-internal switch classes.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
