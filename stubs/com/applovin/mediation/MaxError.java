/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.mediation.MaxError, not served by any registry):
 * why a MAX ad failed. Written from the calls in the library-internal switch classes.
 */
package com.applovin.mediation;

public interface MaxError {
}
