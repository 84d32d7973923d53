/*
 * Stand-in for a class of the ironSource SDK (com.ironsource.adapters.pangle.PangleRewardedVideoAdListener,
 * not served by any registry): the ironSource Pangle adapter's rewarded listener. Written from the calls in
 * the library-internal switch classes.
 */
package com.ironsource.adapters.pangle;

public class PangleRewardedVideoAdListener {
}
