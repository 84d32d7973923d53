// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package a0;

import com.unity3d.scar.adapter.common.a_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import m.CacheStrategy;

/** Strong memory cache of at most maxSize bytes; evicted entries move to the weak cache. */
public class LruCacheStrategy implements CacheStrategy {
    private final int maxSize;
    private final a_2 weakMemoryCache;
    private final LinkedHashMap<Object, Object[]> entries = new LinkedHashMap<>(16, 0.75f, true);
    private int size;

    public LruCacheStrategy(int maxSize, a_2 weakMemoryCache) {
        this.maxSize = maxSize;
        this.weakMemoryCache = weakMemoryCache;
    }

    @Override
    public synchronized Object get(Object key) {
        Object[] entry = entries.get(key);
        return entry != null ? entry[0] : null;
    }

    @Override
    public synchronized void set(Object key, Object value, int valueSize) {
        if (valueSize > maxSize) {
            Object[] old = entries.remove(key);
            if (old != null) {
                size -= (Integer) old[1];
            }
            weakMemoryCache.set(key, value);
            return;
        }
        Object[] old = entries.put(key, new Object[] {value, valueSize});
        if (old != null) {
            size -= (Integer) old[1];
        }
        size += valueSize;
        Iterator<Map.Entry<Object, Object[]>> it = entries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry<Object, Object[]> eldest = it.next();
            it.remove();
            size -= (Integer) eldest.getValue()[1];
            weakMemoryCache.set(eldest.getKey(), eldest.getValue()[0]);
        }
    }

    @Override
    public synchronized void clear() {
        entries.clear();
        size = 0;
    }
}
