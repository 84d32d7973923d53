/*
 * Stand-in for a class of DivKit (com.yandex.div.core.expression.ExpressionResolverImpl, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.expression;

public class ExpressionResolverImpl {
    public static void a(ExpressionResolverImpl p0, String p1, kotlin.jvm.functions.Function0 p2) {
    }
}
