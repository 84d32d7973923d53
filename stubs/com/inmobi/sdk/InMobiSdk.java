/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.sdk.InMobiSdk, not served by any registry): only the
 * members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(SdkInitializationListener p0, String p1) {
    }
}
