/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.m0_2, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo;

public class m0_2 {
    public void a(com.maticoo.sdk.video.guava.Z p0, com.maticoo.sdk.video.exo.source.u_2 p1) {
    }
}
