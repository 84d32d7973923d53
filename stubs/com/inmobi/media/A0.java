/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.A0, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class A0 {
    public static void a(C0 p0, java.lang.ref.WeakReference p1) {
    }

    public static void b(C0 p0, java.lang.ref.WeakReference p1) {
    }
}
