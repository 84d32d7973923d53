/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.guava.e_2, not served by any
 * registry): a listener entry of the SDK's shaded Guava future. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.guava;

public class e_2 {
}
