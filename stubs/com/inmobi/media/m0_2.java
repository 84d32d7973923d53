/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.m0_2, not served by any registry):
 * the object that l0_2.a is handed. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class m0_2 {
}
