/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.mediation.MaxAdReviewListener, not served by any
 * registry): hears the ad review of a MAX ad. Written from the calls in the library-internal switch classes.
 */
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
