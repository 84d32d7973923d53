/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializer (not served by any registry).
 * The host's suspend function initialize(context, extras) in its compiled form: it takes the caller's
 * continuation and returns the result, or COROUTINE_SUSPENDED until it resumes the continuation.
 */
package com.monetization.ads.mediation.base.initialize;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface MediatedAdapterInitializer {
    Object initialize(Context context, Map<String, String> extras,
            Continuation<? super MediatedAdapterInitializationResult> continuation);
}
