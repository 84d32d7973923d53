/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.yd_2, not served by any registry): a
 * value of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class yd_2 {
}
