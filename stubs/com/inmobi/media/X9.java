/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.X9, not served by any registry): a
 * callback of the SDK's purchase query. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.media;

public class X9 implements kotlin.jvm.functions.Function1<Object, Object> {
    public Object invoke(Object p0) {
        return null;
    }
}
