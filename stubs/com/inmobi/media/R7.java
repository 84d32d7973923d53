/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.R7, not served by any registry): a
 * view state of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class R7 {
}
