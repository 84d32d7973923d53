/*
 * Runs as a Robolectric test with a plain Application and a set-up Activity, playing the host's
 * part for one rewarded ad. The adapter is seen only through the MediatedRewardedAdapter
 * interface; its parameters go in as string server extras and an object map of local extras. The
 * listener drives the rest: the loaded callback shows the ad and the dismissed callback
 * invalidates the adapter, while the other callbacks only print.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.app.Activity;
import android.app.Application;

import com.maticoo.sdk.core.MaticooAds;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.rewarded.MediatedReward;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Does the mediation host's part, and no more: creates the Maticoo rewarded adapter by reflection as
 * the Yandex SDK does, asks it to load a rewarded ad with the parameters that it reads, shows the ad
 * once it is loaded, and prints each callback. Not a test: run it alone with
 * `mvn -B test -Dtest=MaticooExample`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaticooExample {

    @Test public void loadAndShowRewardedAd() throws Exception {
        // setup() takes the activity through create, start and resume, so the adapter gets an
        // activity in the resumed state.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MediatedRewardedAdapter adapter = (MediatedRewardedAdapter) Class
                .forName("com.yandex.mobile.ads.mediation.maticoo.MaticooRewardedAdapter")
                .getDeclaredConstructor().newInstance();
        // Prints the network name and adapter version reported by the adapter before any ad is
        // requested.
        System.out.println("adapter: " + adapter.getAdapterInfo().getNetworkName() + " "
                + adapter.getAdapterInfo().getAdapterVersion());

        // The keys app_key and placement_id are the names the adapter reads; both values are the
        // SDK's demo constants.
        Map<String, String> serverExtras = new HashMap<>();
        serverExtras.put("app_key", MaticooAds.DEMO_APP_KEY);
        serverExtras.put("placement_id", MaticooAds.DEMO_REWARDED);
        // Consent goes in the local extras as a Boolean, which is why this map holds Object
        // values.
        Map<String, Object> localExtras = Collections.<String, Object>singletonMap("user_consent", true);

        adapter.loadRewardedAd(activity, new MediatedRewardedAdapterListener() {
            @Override public void onRewardedAdLoaded() {
                System.out.println("callback: onRewardedAdLoaded");
                // Show is called only from the loaded callback, so it never runs before a load has
                // succeeded.
                adapter.showRewardedAd(activity);
            }

            @Override public void onRewardedAdFailedToLoad(MediatedAdRequestError error) {
                System.out.println("callback: onRewardedAdFailedToLoad " + error);
            }

            @Override public void onRewardedAdShown() { System.out.println("callback: onRewardedAdShown"); }

            @Override public void onAdImpression() { System.out.println("callback: onAdImpression"); }

            @Override public void onRewardedAdClicked() { System.out.println("callback: onRewardedAdClicked"); }

            @Override public void onRewardedAdLeftApplication() { System.out.println("callback: onRewardedAdLeftApplication"); }

            @Override public void onRewarded(MediatedReward reward) { System.out.println("callback: onRewarded"); }

            @Override public void onRewardedAdDismissed() {
                System.out.println("callback: onRewardedAdDismissed");
                // Invalidation comes only after dismissal, so it never happens while the ad is on
                // screen.
                adapter.onInvalidate();
            }
        }, localExtras, serverExtras);
    }
}
