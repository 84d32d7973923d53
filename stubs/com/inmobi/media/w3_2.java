/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.w3_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class w3_2 {
    public static boolean a(w3_2 p0, android.view.View p1, android.view.MotionEvent p2) {
        return false;
    }

    public static boolean b(w3_2 p0, android.view.View p1, android.view.MotionEvent p2) {
        return false;
    }

    public static boolean c(w3_2 p0, android.view.View p1, android.view.MotionEvent p2) {
        return false;
    }

    public static boolean d(w3_2 p0, android.view.View p1, android.view.MotionEvent p2) {
        return false;
    }
}
