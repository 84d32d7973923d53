/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.source.p_2, not served by
 * any registry): a media period of the SDK's shaded ExoPlayer. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.source;

public class p_2 {
}
