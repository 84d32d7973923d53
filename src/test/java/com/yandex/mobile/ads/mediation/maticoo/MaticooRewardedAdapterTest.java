/*
 * Unit tests of the rewarded adapter under Robolectric, each with a new activity, adapter and
 * RecordingRewardedListener. Each test reads the listener's list of callback names right after a
 * call returns, so the adapter must call back before loadRewardedAd or showRewardedAd returns. The
 * tests cover load then show, the single composite parameter, failures for missing ids, a
 * non-Activity context and an unknown placement, bidder tokens, and the result of initialize
 * called from Java.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.maticoo.sdk.core.MaticooAds;
import com.monetization.ads.mediation.base.MediatedAdapterInfo;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.base.initialize.MediatedAdapterInitializationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaticooRewardedAdapterTest {

    private Activity activity;
    private MaticooRewardedAdapter adapter;
    private RecordingRewardedListener listener;

    /**
     * JUnit runs this before every test, so no test sees callbacks or state left over from
     * another.
     */
    @Before public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new MaticooRewardedAdapter();
        listener = new RecordingRewardedListener();
    }

    /**
     * Builds the two server extras that a load expects, under the keys app_key and placement_id.
     */
    private static Map<String, String> ids(String appKey, String placementId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("app_key", appKey);
        extras.put("placement_id", placementId);
        return extras;
    }

    /**
     * Every load made through this helper passes user consent as true in the local extras.
     */
    private void load(Map<String, String> serverExtras) {
        adapter.loadRewardedAd(activity, listener, Collections.singletonMap("user_consent", true), serverExtras);
    }

    // --- the job: load, then show -------------------------------------------------------------

    @Test public void loadThenShowReportsCallbacksInOrder() {
        load(ids(MaticooAds.DEMO_APP_KEY, MaticooAds.DEMO_REWARDED));
        assertEquals(Arrays.asList("loaded"), listener.events);
        assertTrue(adapter.isLoaded());

        adapter.showRewardedAd(activity);
        assertEquals(Arrays.asList("loaded", "shown", "impression", "rewarded", "dismissed"), listener.events);
        // After show returns, isLoaded is false, so one load gives one show.
        assertFalse(adapter.isLoaded());
    }

    @Test public void compositeIdLoadsLikeSeparateIds() {
        // One value "appKey/placementId" in composite_id loads the same as the two keys given
        // apart.
        load(Collections.singletonMap("composite_id", MaticooAds.DEMO_APP_KEY + "/" + MaticooAds.DEMO_REWARDED));
        assertEquals(Arrays.asList("loaded"), listener.events);
    }

    // --- the adapter's rules ------------------------------------------------------------------

    @Test public void missingParameterFailsTheLoad() {
        // Only app_key is given, so the placement is missing and the load fails with the expected
        // description.
        load(Collections.singletonMap("app_key", MaticooAds.DEMO_APP_KEY));
        assertEquals(Arrays.asList("failedToLoad"), listener.events);
        assertEquals("Zmaticoo SDK requires appKey/instanceId parameter to initialize", listener.error.getDescription());
    }

    @Test public void contextThatIsNoActivityFailsTheLoad() {
        // The application context is not an Activity, and the load fails even with valid ids.
        adapter.loadRewardedAd(RuntimeEnvironment.getApplication(), listener, Collections.<String, Object>emptyMap(),
                ids(MaticooAds.DEMO_APP_KEY, MaticooAds.DEMO_REWARDED));
        assertEquals(Arrays.asList("failedToLoad"), listener.events);
    }

    @Test public void failedLoadIsReportedAndShowDoesNothing() {
        load(ids(MaticooAds.DEMO_APP_KEY, "unknown-placement"));
        assertEquals(Arrays.asList("failedToLoad"), listener.events);
        assertEquals("Placement not found: unknown-placement", listener.error.getDescription());

        // Show after a failed load adds no callback, so the list still holds only failedToLoad.
        adapter.showRewardedAd(activity);
        assertEquals(Arrays.asList("failedToLoad"), listener.events);
    }

    @Test public void bidderTokenIsHandedOutForThePlacement() {
        // Index 0 takes a token and index 1 a failure reason; an array lets the anonymous listener
        // write to a final local.
        final String[] result = new String[2];
        MediatedBidderTokenLoadListener tokenListener = new MediatedBidderTokenLoadListener() {
            @Override public void onBidderTokenLoaded(String token, MediatedAdapterInfo info) { result[0] = token; }

            @Override public void onBidderTokenFailedToLoad(String reason) { result[1] = reason; }
        };
        adapter.loadBidderToken(activity, ids(MaticooAds.DEMO_APP_KEY, MaticooAds.DEMO_REWARDED), tokenListener);
        assertEquals(MaticooAds.getBidToken(MaticooAds.DEMO_REWARDED), result[0]);
        assertNull(result[1]);

        // result[0] is not cleared here, so only the failure reason of the second call is checked.
        adapter.loadBidderToken(activity, Collections.<String, String>emptyMap(), tokenListener);
        assertEquals("Failed to load bidder token, empty placement id received", result[1]);
    }

    @Test public void initializeReturnsTheSdkOutcome() {
        // initialize is a suspend function, so Java passes a continuation as its last argument;
        // the assertions use its return value directly, which works only while the call completes
        // without suspending.
        Continuation<Object> caller = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

            @Override public void resumeWith(Object result) { }
        };
        assertEquals(MediatedAdapterInitializationResult.Success.INSTANCE,
                adapter.initialize(activity, ids(MaticooAds.DEMO_APP_KEY, MaticooAds.DEMO_REWARDED), caller));

        Object failure = adapter.initialize(activity, Collections.<String, String>emptyMap(), caller);
        // The failure result is cast to read its message; empty extras give no identifiers.
        assertEquals("Maticoo identifiers are null", ((MediatedAdapterInitializationResult.Failure) failure).getMessage());
    }
}
