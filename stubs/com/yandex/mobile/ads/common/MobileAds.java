// Stand-in for Yandex Mobile Ads, which no registry here serves: loads and shows nothing, calls the app's listeners as the SDK would.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            listener.onInitializationCompleted();
        }
    }

    public static void setUserConsent(boolean consent) {
    }

    public static void setLocationConsent(boolean consent) {
    }

    public static void setAgeRestrictedUser(boolean ageRestricted) {
    }
}
