/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.ads.AdMetaInfo, not served by any registry): the
 * metadata of a loaded InMobi ad. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.ads;

public class AdMetaInfo {
}
