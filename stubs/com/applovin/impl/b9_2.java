// Stand-in for the obfuscated consent-update success listener that the app's Google ad provider names
// (com.applovin.impl.b9_2): once the consent information is updated, it loads and shows the UMP form
// if one is required and hands the form's result to the app's callback.
package com.applovin.impl;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class b9_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Object consentHolder;
    private final Function1<Object, Unit> callback;
    private final Activity activity;
    private final Function0<Unit> onShow;

    @SuppressWarnings("unchecked")
    public b9_2(Object consentHolder, Function1<?, Unit> callback, Activity activity, Function0<Unit> onShow) {
        this.consentHolder = consentHolder;
        this.callback = (Function1<Object, Unit>) callback;
        this.activity = activity;
        this.onShow = onShow;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A form is shown only while consent is still required.
        if (UserMessagingPlatform.getConsentInformation(activity).getConsentStatus()
                == ConsentInformation.ConsentStatus.REQUIRED) {
            onShow.invoke();
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback::invoke);
    }
}
