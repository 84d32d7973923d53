// Stand-in for an internal of Firebase Crashlytics (not public API of the served artifact). Only the members the app code calls.
package b5;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the settings JSON into settings. */
public interface SettingsParser {
    SettingsData parseSettings(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}
