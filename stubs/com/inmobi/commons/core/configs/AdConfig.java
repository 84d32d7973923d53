/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.commons.core.configs.AdConfig, not served by any
 * registry): the SDK's web asset cache settings. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
