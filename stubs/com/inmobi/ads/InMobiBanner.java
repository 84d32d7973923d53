/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.ads.InMobiBanner, not served by any registry): an
 * InMobi banner view. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.ads;

public class InMobiBanner {
}
