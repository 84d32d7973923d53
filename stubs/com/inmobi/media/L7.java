/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.L7, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class L7 {
    public static void a(java.lang.ref.WeakReference p0) {
    }

    public static void b(java.lang.ref.WeakReference p0) {
    }

    public static void a(L7 p0, R7 p1, android.view.ViewGroup p2) {
    }
}
