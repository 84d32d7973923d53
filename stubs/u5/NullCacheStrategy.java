// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package u5;

import com.unity3d.scar.adapter.common.a_2;

import m.CacheStrategy;

/** Strong memory cache that holds nothing: values go straight to the weak cache. */
public class NullCacheStrategy implements CacheStrategy {
    private final a_2 weakMemoryCache;
    private final int kind;

    public NullCacheStrategy(a_2 weakMemoryCache, int kind) {
        this.weakMemoryCache = weakMemoryCache;
        this.kind = kind;
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public void set(Object key, Object value, int size) {
        weakMemoryCache.set(key, value);
    }

    @Override
    public void clear() {
    }
}
