/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.extractor.I, not served by
 * any registry): an extractor output of the SDK's shaded ExoPlayer. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.extractor;

public class I {
}
