/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.network.e_2, not served by any
 * registry): a postback request of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl.sdk.network;

public class e_2 {
}
