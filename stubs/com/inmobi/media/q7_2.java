/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.q7_2, not served by any registry):
 * the view animation state that L0 updates. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class q7_2 {
}
