/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.W9, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class W9 {
    public static void a(kotlin.jvm.functions.Function1 p0, ca_2 p1) {
    }

    public static void a(kotlin.jvm.functions.Function1 p0, V9 p1) {
    }
}
