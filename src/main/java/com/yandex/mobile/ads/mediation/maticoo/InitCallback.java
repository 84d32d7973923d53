/*
 * Receives the SDK's initialization outcome and resumes the waiting `cancellable` with either
 * Success or a Failure that carries the SDK's code and message.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

public final class InitCallback implements SdkInitializer.Callback {

    final kotlinx.coroutines.CancellableContinuation cancellable;

    public InitCallback(kotlinx.coroutines.CancellableContinuationImpl cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void onFailure(int code, String message) {
        final MediatedAdapterInitializationResult.Failure failure =
                new MediatedAdapterInitializationResult.Failure(code, message);
        // The isActive check turns a late or repeated SDK callback into a no-op once the request
        // has been resolved or cancelled.
        if (cancellable.isActive()) {
            cancellable.resumeWith(failure);
        }
    }

    @Override
    public final void onSuccess() {
        final MediatedAdapterInitializationResult.Success success =
                MediatedAdapterInitializationResult.Success.INSTANCE;
        if (cancellable.isActive()) {
            cancellable.resumeWith(success);
        }
    }
}
