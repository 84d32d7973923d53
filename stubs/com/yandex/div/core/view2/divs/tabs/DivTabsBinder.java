/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.divs.tabs.DivTabsBinder, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2.divs.tabs;

public class DivTabsBinder {
    public static android.view.View d(DivTabsBinder p0) {
        return null;
    }
}
