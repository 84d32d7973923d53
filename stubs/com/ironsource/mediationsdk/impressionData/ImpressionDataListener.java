/*
 * Stand-in for a class of the ironSource SDK
 * (com.ironsource.mediationsdk.impressionData.ImpressionDataListener, not served by any registry): hears
 * impression-level revenue data. Written from the calls in the library-internal switch classes.
 */
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
