/*
 * Stand-in for a class of DivKit (com.yandex.div.core.expression.variables.VariableControllerImpl, not
 * served by any registry): only the members that the code calls; they do nothing. Written from the calls in
 * the library-internal switch classes.
 */
package com.yandex.div.core.expression.variables;

public class VariableControllerImpl {
    public static void a(java.util.List p0, VariableControllerImpl p1, kotlin.jvm.functions.Function1 p2) {
    }

    public static void b(VariableControllerImpl p0, String p1, kotlin.jvm.functions.Function1 p2) {
    }
}
