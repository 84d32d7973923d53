/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.base.MediatedAdRequestError
 * (not served by any registry): an error code and its description, as an adapter reports a failed load.
 */
package com.monetization.ads.mediation.base;

public final class MediatedAdRequestError {
    private final int code;
    private final String description;

    public MediatedAdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }

    @Override
    public String toString() { return "MediatedAdRequestError(code=" + code + ", description=" + description + ")"; }
}
