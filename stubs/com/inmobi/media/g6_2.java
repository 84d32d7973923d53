/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.g6_2, not served by any registry): a
 * video player of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class g6_2 {
}
