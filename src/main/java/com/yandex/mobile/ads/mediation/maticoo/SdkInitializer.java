/*
 * Starts the Maticoo SDK for an app key and reports the outcome to a Callback.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

public interface SdkInitializer {

    void initialize(Activity activity, String appKey, Callback callback);

    interface Callback {

        void onSuccess();

        void onFailure(int code, String message);
    }
}
