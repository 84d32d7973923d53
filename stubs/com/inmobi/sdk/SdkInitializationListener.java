/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.sdk.SdkInitializationListener, not served by any
 * registry): hears the end of the InMobi SDK's start. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
