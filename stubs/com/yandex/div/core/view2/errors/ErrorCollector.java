/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.errors.ErrorCollector, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2.errors;

public class ErrorCollector {
    public static void a(ErrorCollector p0, kotlin.jvm.functions.Function2 p1) {
    }
}
