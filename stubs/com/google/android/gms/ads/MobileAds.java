// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: loads and shows nothing, calls the app's callbacks as the SDK would.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private MobileAds() {
    }

    /** Marks the SDK as started and reports completion to the listener. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, Object> getAdapterStatusMap() {
                    return Collections.emptyMap();
                }
            });
        }
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }
}
