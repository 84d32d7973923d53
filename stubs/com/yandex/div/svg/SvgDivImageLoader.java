/*
 * Stand-in for a class of DivKit (com.yandex.div.svg.SvgDivImageLoader, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.yandex.div.svg;

public class SvgDivImageLoader {
    public static void c() {
    }
}
