/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.h6_2, not served by any registry): a
 * value of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class h6_2 {
}
