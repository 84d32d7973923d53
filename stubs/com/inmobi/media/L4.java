/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.L4, not served by any registry): a
 * listener of the SDK's configuration fetch. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class L4 {
}
