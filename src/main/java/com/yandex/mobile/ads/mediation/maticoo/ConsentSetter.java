/*
 * Passes the user's consent on to the Maticoo SDK; a null consent (not given, or not a Boolean)
 * leaves the SDK's setting as it is.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;

public final class ConsentSetter {

    public final void apply(Boolean userConsent) {
        if (userConsent != null) {
            MaticooAds.setGDPRConsent(userConsent);
        }
    }
}
