// Stand-in for Firebase Crashlytics' KeysMap under MultiTask's name (see v4.KeyMap): putAll takes the values
// in, each cut as limit cuts it; limit is KeysMap.sanitizeString (trimmed, at most maxLength characters).
package app.store;

import java.util.Map;

import v4.KeyMap;

public class KeyValueMap extends KeyMap {
    public static String limit(int maxLength, String value) {
        if (value != null) {
            value = value.trim();
            if (value.length() > maxLength) {
                value = value.substring(0, maxLength);
            }
        }
        return value;
    }

    public synchronized void putAll(Map<?, ?> values) {
        for (Map.Entry<?, ?> e : values.entrySet()) {
            entries.put(limit(1024, String.valueOf(e.getKey())), e.getValue() == null ? "" : limit(1024, String.valueOf(e.getValue())));
        }
    }
}
