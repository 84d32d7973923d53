/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.guava.l_2, not served by any
 * registry): the SDK's shaded Guava future whose fields the CAS helpers swap. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.guava;

public class l_2 {
}
