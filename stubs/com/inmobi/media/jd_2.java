/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.jd_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class jd_2 {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig p0, jd_2 p1, android.content.Context p2) {
    }
}
