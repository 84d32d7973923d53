/*
 * Turns the adapter's own failure texts and the Maticoo SDK's errors into the framework's
 * MediatedAdRequestError. A failure of the adapter itself (no Activity, missing identifiers, a
 * throw while starting the request) is an invalid request, the code MaticooInitializer also uses
 * for its input checks; an error that the SDK reports is an internal error. The message is passed
 * on as given.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public final class ErrorMapper {

    /** The framework's code for an error that the network reports. */
    static final int INTERNAL_ERROR = 1;
    /** The framework's code for a request that the adapter could not make. */
    static final int INVALID_REQUEST = 2;

    public static MediatedAdRequestError map(String message) {
        return new MediatedAdRequestError(INVALID_REQUEST, message);
    }

    public final MediatedAdRequestError map(int code, String message) {
        return new MediatedAdRequestError(INTERNAL_ERROR, message);
    }
}
