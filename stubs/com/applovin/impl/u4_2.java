/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.u4_2, not served by any registry):
 * a task of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.applovin.impl;

public class u4_2 {
}
