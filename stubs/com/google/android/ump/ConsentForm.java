// Stand-in for Google User Messaging Platform (UMP), which no registry here serves: shows no form, calls the app's callbacks as the SDK would.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
