/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.M, not served by any
 * registry): a media format of the SDK's shaded ExoPlayer. Written from the calls in the library-internal
 * switch classes.
 */
package com.maticoo.sdk.video.exo;

public class M {
}
