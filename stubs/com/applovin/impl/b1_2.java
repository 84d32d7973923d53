/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.b1_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class b1_2 {
    public static void a(b1_2 p0, com.applovin.impl.sdk.ad.b_2 p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }

    public static void b(b1_2 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }
}
