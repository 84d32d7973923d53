/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.decoder.f_2, not served by
 * any registry): the decoder counters of the SDK's shaded ExoPlayer. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.decoder;

public class f_2 {
}
