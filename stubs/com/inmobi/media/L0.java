/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.L0, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class L0 {
    public static void a(q7_2 p0, android.view.View p1, android.animation.ValueAnimator p2) {
    }

    public static void b(q7_2 p0, android.view.View p1, android.animation.ValueAnimator p2) {
    }
}
