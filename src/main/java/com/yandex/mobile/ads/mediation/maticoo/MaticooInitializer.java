/*
 * Turns the Maticoo SDK's callback-based initialization into one returned result for the
 * framework's initialize call. The given continuation is wrapped in `cancellable`. That object is
 * resumed early with a Failure when the context is not an Activity, when the identifiers are
 * missing, or when parsing throws. Otherwise it is handed to InitCallback, and the SDK outcome
 * decides the result. Every branch ends by returning the value of `cancellable.getResult()`.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

import java.util.Map;

public final class MaticooInitializer {

    /**
     * Declared as the SdkInitializer interface, but the constructor accepts only a
     * DefaultSdkInitializer.
     */
    private final SdkInitializer sdk;

    public MaticooInitializer(DefaultSdkInitializer sdk) {
        this.sdk = sdk;
    }

    public final Object initialize(
                final Context context,
                final Map<String, String> localExtras,
                final kotlin.coroutines.Continuation continuation
    ) {
        final kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();

        if (!(context instanceof Activity)) {
            // Each resume is guarded by isActive, so a request that has already been resolved or
            // cancelled is never resumed a second time.
            if (cancellable.isActive()) {
                cancellable.resumeWith(new MediatedAdapterInitializationResult.Failure(2,
                        "Context is not Activity"));
            }
        } else {
            try {
                // The identifiers are read from localExtras, which is passed as the params map;
                // the extras map is the fixed first argument.
                final MaticooParams params = new MaticooParams(kotlin.collections.MapsKt.emptyMap(), localExtras);
                final AppPlacementIds appIds = params.getAppIds();
                if (appIds == null) {
                    if (cancellable.isActive()) {
                        cancellable.resumeWith(
                                new MediatedAdapterInitializationResult.Failure(
                                        2,
                                        "Maticoo identifiers are null"
                                )
                        );
                    }
                } else {
                    final String appKey = appIds.getAppKey();
                    // Success or failure arrives later through InitCallback, which resumes this
                    // same `cancellable`.
                    sdk.initialize(
                            (Activity) context,
                            appKey,
                            new InitCallback(cancellable)
                    );
                }
            } catch (final Throwable e) {
                if (cancellable.isActive()) {
                    // Prefers the localized message and falls back to a fixed text, so this
                    // Failure always carries a non-null message; its code 0 differs from the code
                    // 2 used for input checks.
                    final String message = e.getLocalizedMessage() != null
                                ? e.getLocalizedMessage()
                                : "Failed to initialize Maticoo SDK";
                    cancellable.resumeWith(new MediatedAdapterInitializationResult.Failure(
                            0,
                            message
                    ));
                }
            }
        }

        // Suspends until the SDK callback resumes the continuation.
        final Object result = cancellable.getResult();

        return result;
    }
}
