/*
 * Hears the one load result of a placement from ListenerRegistry.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

public interface LoadListener {

    void onLoaded(String placementId);

    void onLoadFailed(String placementId, MediatedAdRequestError error);
}
