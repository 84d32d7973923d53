package app.dispatch2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.X9;
import com.inmobi.media.ca_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Billing query callback. The target and callback are fixed at construction and go, with the
 * BillingResult and purchase list, to ca_2.a for selector 0 and to ca_2.b otherwise.
 */
public final class SwitchPurchasesListener implements PurchasesResponseListener {

    public final int selector;
    public final ca_2 target;
    public final Function1 callback;

    public SwitchPurchasesListener(ca_2 target, X9 callback, int selector) {
        this.selector = selector;
        this.target = target;
        this.callback = callback;
    }


    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        switch (this.selector) {
            case 0:
                ca_2.a(this.target, this.callback, result, list);
                return;
            default:
                ca_2.b(this.target, this.callback, result, list);
                return;
        }
    }
}
