/*
 * Stand-in for a class of Google Play Billing (com.android.billingclient.api.Purchase, not served by any
 * registry): one purchase that Play Billing reports. Written from the calls in the library-internal switch
 * classes.
 */
package com.android.billingclient.api;

public class Purchase {
}
