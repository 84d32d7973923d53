/*
 * The SdkInitializer that starts the Maticoo SDK itself through MaticooAds.init, passing the SDK's
 * success or its error code and message on to the callback.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;

import com.maticoo.sdk.InitConfiguration;
import com.maticoo.sdk.core.InitCallback;
import com.maticoo.sdk.core.MaticooAds;
import com.maticoo.sdk.utils.error.InternalError;

public final class DefaultSdkInitializer implements SdkInitializer {

    @Override
    public final void initialize(Activity activity, String appKey, final Callback callback) {
        InitConfiguration configuration = new InitConfiguration.Builder()
                .appKey(appKey)
                .build();
        MaticooAds.init(activity, configuration, new InitCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(InternalError error) {
                callback.onFailure(error.getErrorCode(), error.getErrorMessage());
            }
        });
    }
}
