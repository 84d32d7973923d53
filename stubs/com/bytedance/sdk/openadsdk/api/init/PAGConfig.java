/*
 * Stand-in for a class of the Pangle SDK (com.bytedance.sdk.openadsdk.api.init.PAGConfig, not served by any
 * registry): the Pangle SDK's start configuration. Written from the calls in the library-internal switch
 * classes.
 */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
}
