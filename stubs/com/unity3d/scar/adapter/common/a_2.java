// Stand-in for an R8-merged class (Unity Ads' obfuscated com.unity3d.scar.adapter.common.a, merged with Coil's weak
// memory cache); neither library is served here. Only the kind the app code builds (4: the weak memory cache).
package com.unity3d.scar.adapter.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final int kind;
    private final Map<Object, WeakReference<Object>> entries = new HashMap<>();

    public a_2(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        WeakReference<Object> ref = entries.get(key);
        Object value = ref != null ? ref.get() : null;
        if (ref != null && value == null) {
            entries.remove(key);
        }
        return value;
    }

    public synchronized void set(Object key, Object value) {
        entries.put(key, new WeakReference<>(value));
    }

    public synchronized void clear() {
        entries.clear();
    }
}
