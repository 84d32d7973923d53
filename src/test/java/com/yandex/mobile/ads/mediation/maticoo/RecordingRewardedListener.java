/*
 * Records a rewarded ad's callbacks as short names in call order in a list that the tests compare
 * with expected sequences. A load failure also keeps the error, so the tests can check its
 * description. The class and its fields are package-private, so only code in the same package can
 * create it and read them.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.rewarded.MediatedReward;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.ArrayList;
import java.util.List;

/** The host's side of a rewarded ad: writes down each callback that the adapter makes, in order. */
final class RecordingRewardedListener implements MediatedRewardedAdapterListener {
    /**
     * Tests compare the whole list with Arrays.asList, so both order and count matter.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Null until a load fails; a later failure replaces it.
     */
    MediatedAdRequestError error;

    @Override public void onRewardedAdLoaded() { events.add("loaded"); }

    @Override public void onRewardedAdFailedToLoad(MediatedAdRequestError error) {
        // The error is stored before the event is added, so it is already set when failedToLoad
        // appears in the list.
        this.error = error;
        events.add("failedToLoad");
    }

    @Override public void onRewardedAdShown() { events.add("shown"); }

    @Override public void onAdImpression() { events.add("impression"); }

    @Override public void onRewardedAdClicked() { events.add("clicked"); }

    @Override public void onRewardedAdLeftApplication() { events.add("leftApplication"); }

    @Override public void onRewarded(MediatedReward reward) { events.add("rewarded"); }

    @Override public void onRewardedAdDismissed() { events.add("dismissed"); }
}
