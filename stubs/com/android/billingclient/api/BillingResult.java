/*
 * Stand-in for a class of Google Play Billing (com.android.billingclient.api.BillingResult, not served by
 * any registry): the outcome of a Play Billing call. Written from the calls in the library-internal switch
 * classes.
 */
package com.android.billingclient.api;

public class BillingResult {
}
