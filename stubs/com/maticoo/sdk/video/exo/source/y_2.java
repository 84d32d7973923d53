/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.source.y_2, not served by
 * any registry): a media source of the SDK's shaded ExoPlayer. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.source;

public class y_2 {
}
