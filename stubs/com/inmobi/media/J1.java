/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.J1, not served by any registry): a
 * configuration of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class J1 {
}
