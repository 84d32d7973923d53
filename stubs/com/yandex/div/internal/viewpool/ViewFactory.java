/*
 * Stand-in for a class of DivKit (com.yandex.div.internal.viewpool.ViewFactory, not served by any registry):
 * makes one view of a pooled view type. Written from the calls in the library-internal switch classes.
 */
package com.yandex.div.internal.viewpool;

public interface ViewFactory {
    android.view.View createView();
}
