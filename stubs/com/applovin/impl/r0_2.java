/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.r0_2, not served by any registry):
 * an ad of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl;

public class r0_2 {
}
