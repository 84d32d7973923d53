/*
 * Stand-in for a class of the ironSource SDK (com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData,
 * not served by any registry): a native ad's data in the ironSource adapter API. Written from the calls in
 * the library-internal switch classes.
 */
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
