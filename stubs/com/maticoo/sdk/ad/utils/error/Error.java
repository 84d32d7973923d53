/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.utils.error.Error (not served by any registry):
 * why an ad failed to load or show.
 */
package com.maticoo.sdk.ad.utils.error;

public final class Error {
    /** The placement is not one that the SDK's server lists for the app key (or the SDK is not started). */
    public static final int CODE_PLACEMENT_NOT_FOUND = 2001;
    /** No ad is loaded for the placement. */
    public static final int CODE_AD_NOT_READY = 3001;

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
