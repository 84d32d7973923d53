/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.decoder.k_2, not served by
 * any registry): a decoder reuse evaluation of the SDK's shaded ExoPlayer. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.decoder;

public class k_2 {
}
