/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.adview.AppLovinFullscreenActivity, not served by
 * any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity p0) {
    }
}
