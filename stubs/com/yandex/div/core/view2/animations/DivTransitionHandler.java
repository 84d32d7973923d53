/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.animations.DivTransitionHandler, not served by
 * any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void a(DivTransitionHandler p0) {
    }
}
