// Stand-in for Yandex Mobile Ads, which no registry here serves: loads and shows nothing, calls the app's listeners as the SDK would.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
