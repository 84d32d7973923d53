/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.ad.b_2, not served by any
 * registry): an ad of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl.sdk.ad;

public class b_2 {
}
