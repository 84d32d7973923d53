/*
 * Stand-in for a class of the Pangle SDK (com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest, not
 * served by any registry): a Pangle rewarded request. Written from the calls in the library-internal switch
 * classes.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
