/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.AccessibilityListDelegate, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2;

public class AccessibilityListDelegate {
    public static void a(AccessibilityListDelegate p0) {
    }
}
