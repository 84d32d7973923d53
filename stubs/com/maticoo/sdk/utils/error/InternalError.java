/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.utils.error.InternalError (not served by any
 * registry): why the SDK failed to start.
 */
package com.maticoo.sdk.utils.error;

public final class InternalError {
    private final int errorCode;
    private final String errorMessage;

    public InternalError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }
}
