/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.guava.Z, not served by any
 * registry): a value of the SDK's shaded Guava. Written from the calls in the library-internal switch
 * classes.
 */
package com.maticoo.sdk.video.guava;

public class Z {
}
