/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.source.F, not served by
 * any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.source;

public class F {
    public void b(com.maticoo.sdk.video.exo.extractor.I p0) {
    }
}
