/*
 * Stand-in for a class of the ironSource SDK
 * (com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder, not served by any
 * registry): binds a native ad's views in the ironSource adapter API. Written from the calls in the
 * library-internal switch classes.
 */
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
