/*
 * Stand-in for an obfuscated class of the zMaticoo SDK (com.maticoo.sdk.video.exo.video.w_2, not served by
 * any registry): the video event dispatcher of the SDK's shaded ExoPlayer. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.video.exo.video;

public class w_2 {
    public void a(long p0, int p1) {
    }

    public void b(int p0, long p1) {
    }

    public void b(String p0, long p1, long p2) {
    }

    public void c(com.maticoo.sdk.video.exo.decoder.f_2 p0) {
    }

    public void d(com.maticoo.sdk.video.exo.decoder.f_2 p0) {
    }

    public void a(Object p0, long p1) {
    }

    public void b(com.maticoo.sdk.video.exo.M p0, com.maticoo.sdk.video.exo.decoder.k_2 p1) {
    }
}
