package vpn.connection;

import cache.LruCacheStrategy;

/**
 * The protocol rules of one named group of ProtocolRegistry: firstStrategy is used when
 * ProtocolRegistry.findProtocol asks for the first one, secondStrategy otherwise.
 */
public final class ProtocolEntry {
    public final String name;
    public final LruCacheStrategy firstStrategy;
    public final LruCacheStrategy secondStrategy;

    public ProtocolEntry(String name, LruCacheStrategy firstStrategy, LruCacheStrategy secondStrategy) {
        this.name = name;
        this.firstStrategy = firstStrategy;
        this.secondStrategy = secondStrategy;
    }
}
