/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.source.x_2, not served by
 * any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.source;

public class x_2 {
    public void a(y_2 p0, p_2 p1) {
    }
}
