/*
 * Stand-in for a class of Google Play Billing (com.android.billingclient.api.PurchasesResponseListener, not
 * served by any registry): only the members that the code calls; they do nothing. Written from the calls in
 * the library-internal switch classes.
 */
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
