/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.ra_2, not served by any registry): a
 * listener that the SDK's key-event step is handed. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class ra_2 {
}
