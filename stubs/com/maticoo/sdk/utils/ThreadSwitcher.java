/*
 * Stand-in for a class of the zMaticoo SDK (com.maticoo.sdk.utils.ThreadSwitcher, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.maticoo.sdk.utils;

public class ThreadSwitcher {
    public static void b(ThreadSwitcher p0) {
    }
}
