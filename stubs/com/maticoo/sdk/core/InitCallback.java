/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.core.InitCallback (not served by any registry).
 */
package com.maticoo.sdk.core;

import com.maticoo.sdk.utils.error.InternalError;

public interface InitCallback {
    void onSuccess();

    void onError(InternalError error);
}
