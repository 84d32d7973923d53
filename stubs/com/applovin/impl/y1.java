/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.y1, not served by any registry): a
 * task of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl;

public class y1 {
}
