/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.drm.u_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.drm;

public class u_2 {
    public void a(v_2 p0, Exception p1) {
    }
}
