// Stand-in for Yandex Mobile Ads, which no registry here serves: loads and shows nothing, calls the app's listeners as the SDK would.
package com.yandex.mobile.ads.instream;

public final class MobileInstreamAds {
    private MobileInstreamAds() {
    }

    public static void setAdGroupPreloading(boolean preloading) {
    }
}
