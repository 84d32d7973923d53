/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.errors.ErrorModel, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.yandex.div.core.view2.errors;

public class ErrorModel {
    public static void a(ErrorModel p0, kotlin.jvm.functions.Function1 p1) {
    }
}
