/*
 * Stand-in for a class of the Tapjoy SDK (com.tapjoy.TJOfferwallDiscoverView, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.tapjoy;

public class TJOfferwallDiscoverView {
    public void a() {
    }
}
