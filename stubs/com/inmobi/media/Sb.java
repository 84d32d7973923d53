/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.Sb, not served by any registry): a
 * callback of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class Sb {
}
