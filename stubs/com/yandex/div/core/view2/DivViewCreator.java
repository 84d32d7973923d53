/*
 * Stand-in for a class of DivKit (com.yandex.div.core.view2.DivViewCreator, not served by any registry): the
 * view pool's factory of div views; the stand-in makes no views. Written from the calls in the
 * library-internal switch classes.
 */
package com.yandex.div.core.view2;

public class DivViewCreator {
    /**
     * Every method here returns null, while DivKit's view creator builds a new view for the pool
     * each time, so a ViewFactory backed by these hands callers null instead of a view.
     */
    public static android.view.View a(DivViewCreator p0) {
        return null;
    }

    public static android.view.View b(DivViewCreator p0) {
        return null;
    }

    public static android.view.View c(DivViewCreator p0) {
        return null;
    }

    public static android.view.View d(DivViewCreator p0) {
        return null;
    }

    public static android.view.View e(DivViewCreator p0) {
        return null;
    }

    public static android.view.View f(DivViewCreator p0) {
        return null;
    }

    public static android.view.View g(DivViewCreator p0) {
        return null;
    }

    public static android.view.View h(DivViewCreator p0) {
        return null;
    }

    public static android.view.View i(DivViewCreator p0) {
        return null;
    }

    public static android.view.View j(DivViewCreator p0) {
        return null;
    }

    public static android.view.View k(DivViewCreator p0) {
        return null;
    }

    public static android.view.View l(DivViewCreator p0) {
        return null;
    }

    public static android.view.View m(DivViewCreator p0) {
        return null;
    }

    public static android.view.View n(DivViewCreator p0) {
        return null;
    }

    public static android.view.View o(DivViewCreator p0) {
        return null;
    }

    public static android.view.View p(DivViewCreator p0) {
        return null;
    }

    public static android.view.View q(DivViewCreator p0) {
        return null;
    }

    public static android.view.View r(DivViewCreator p0) {
        return null;
    }
}
