// Stand-in for Firebase Crashlytics' KeysMap (package-private there): a session's
// custom key values. Lock the map itself while reading entries.
package v4;

import java.util.HashMap;
import java.util.Map;

public class KeyMap {
    public final Map<String, String> entries = new HashMap<>();
}
