/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.drm.k_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.drm;

public class k_2 {
    public static void a(e_2 p0) {
    }
}
