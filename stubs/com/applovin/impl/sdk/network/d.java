/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.network.d, not served by any
 * registry): a postback of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl.sdk.network;

public class d {
}
