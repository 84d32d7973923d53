/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.mediation.MaxAd, not served by any registry): a
 * loaded MAX ad. Written from the calls in the library-internal switch classes.
 */
package com.applovin.mediation;

public interface MaxAd {
}
