/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.sdk.AppLovinPostbackListener, not served by any
 * registry): hears the outcome of a postback. Written from the calls in the library-internal switch classes.
 */
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
