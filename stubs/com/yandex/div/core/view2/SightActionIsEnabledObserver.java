/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.SightActionIsEnabledObserver, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2;

public class SightActionIsEnabledObserver {
    public static void a(SightActionIsEnabledObserver p0, android.view.View p1) {
    }
}
