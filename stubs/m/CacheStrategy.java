// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package m;

/** A memory cache that holds strong references. */
public interface CacheStrategy {
    Object get(Object key);

    void set(Object key, Object value, int size);

    void clear();
}
