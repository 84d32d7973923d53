// Stand-in for an internal of Firebase Crashlytics (not public API of the served artifact). Only the members the app code calls.
package c5;

import java.util.Map;

/** Where custom keys are kept between runs. */
public interface CustomKeysStore {
    Map<String, String> getCustomKeys();

    void setCustomKeys(Map<String, String> keys);

    void clear();
}
