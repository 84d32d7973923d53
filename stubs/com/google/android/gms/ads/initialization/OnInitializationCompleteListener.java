// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: loads and shows nothing, calls the app's callbacks as the SDK would.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
