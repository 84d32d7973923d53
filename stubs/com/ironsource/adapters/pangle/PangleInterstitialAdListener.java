/*
 * Stand-in for a class of the ironSource SDK (com.ironsource.adapters.pangle.PangleInterstitialAdListener,
 * not served by any registry): the ironSource Pangle adapter's interstitial listener. Written from the calls
 * in the library-internal switch classes.
 */
package com.ironsource.adapters.pangle;

public class PangleInterstitialAdListener {
}
