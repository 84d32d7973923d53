/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.drm.e_2, not served by any
 * registry): a DRM session of the SDK's shaded ExoPlayer. Written from the calls in the library-internal
 * switch classes.
 */
package com.maticoo.sdk.video.exo.drm;

public class e_2 {
}
