// Stand-in for Yandex Mobile Ads, which no registry here serves: loads and shows nothing, calls the app's listeners as the SDK would.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

/** An app open ad that shows nothing: show() reports shown, impression and dismissed at once. */
public final class AppOpenAd {
    private AppOpenAdEventListener listener;

    AppOpenAd() {
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AppOpenAdEventListener current = listener;
        if (current != null) {
            current.onAdShown();
            current.onAdImpression(() -> "{}");
        }
        // The listener may have removed itself above.
        current = listener;
        if (current != null) {
            current.onAdDismissed();
        }
    }
}
