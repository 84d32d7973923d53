/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.DivVisibilityActionTracker, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public static void a(DivVisibilityActionTracker p0) {
    }
}
