/*
 * Stand-in for Yandex Mobile Ads' mediation host type
 * com.monetization.ads.mediation.nativeads.assets.DefaultMediatedAssetFactory (not served by any registry):
 * gives the host's default texts for assets a network does not supply.
 */
package com.monetization.ads.mediation.nativeads.assets;

import android.content.Context;

public final class DefaultMediatedAssetFactory {
    private final Context context;

    public DefaultMediatedAssetFactory(Context context) {
        this.context = context;
    }

    /** The label that marks a native ad as an advertisement. */
    public String makeDefaultSponsored() {
        return "Ad";
    }
}
