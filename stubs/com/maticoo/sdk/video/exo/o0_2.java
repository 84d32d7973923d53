/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.o0_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo;

public class o0_2 {
    public void a(android.util.Pair p0, com.maticoo.sdk.video.exo.source.p_2 p1) {
    }

    public void a(android.util.Pair p0, Exception p1) {
    }
}
