package cache;

/**
 * One protocol rule of the VPN config: holds the protocol to use (value may be null when the rule
 * names none).
 */
public final class LruCacheStrategy {
    public final Object value;

    public LruCacheStrategy(Object value) {
        this.value = value;
    }
}
