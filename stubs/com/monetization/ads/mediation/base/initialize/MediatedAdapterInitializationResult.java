/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult (not served by any
 * registry): the outcome of an adapter's initialization, Success or a Failure with a code and a message.
 */
package com.monetization.ads.mediation.base.initialize;

public abstract class MediatedAdapterInitializationResult {

    private MediatedAdapterInitializationResult() {
    }

    public static final class Success extends MediatedAdapterInitializationResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }

        @Override
        public String toString() { return "Success"; }
    }

    public static final class Failure extends MediatedAdapterInitializationResult {
        private final int code;
        private final String message;

        public Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() { return code; }

        public String getMessage() { return message; }

        @Override
        public String toString() { return "Failure(code=" + code + ", message=" + message + ")"; }
    }
}
