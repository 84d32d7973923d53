/*
 * Resolves a Protocol by entry name. findProtocol scans the entries list for a name match that
 * ignores case, takes the first or second strategy of that entry, and falls back to the fallback
 * strategy's value when that yields nothing.
 */
package vpn.connection;

import cache.LruCacheStrategy;

import java.util.ArrayList;

public final class ProtocolRegistry {
    public final boolean enabled;
    public final ArrayList tcpEntries;
    public final LruCacheStrategy fallback;
    public final ArrayList entries;

    public ProtocolRegistry(boolean enabled, ArrayList tcpEntries, LruCacheStrategy fallback, ArrayList entries) {
        this.enabled = enabled;
        this.tcpEntries = tcpEntries;
        this.fallback = fallback;
        this.entries = entries;
    }

    public final Protocol findProtocol(String name, boolean useFirst) {
        LruCacheStrategy strategy;
        Object candidate;
        ArrayList list = this.entries;
        int size = list.size();
        int i = 0;
        // Case-insensitive lookup of the entry by name
        while (true) {
            // The first match wins. With entries named "udp" and "TCP", a lookup of "tcp" stops at
            // the second; no match leaves candidate null.
            if (i < size) {
                candidate = list.get(i);
                i++;
                if (kotlin.text.StringsKt.equals(((ProtocolEntry) candidate).name, name, true)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        ProtocolEntry entry = (ProtocolEntry) candidate;
        // useFirst picks firstStrategy, otherwise secondStrategy is used; a missing entry gives a
        // null strategy either way.
        if (useFirst) {
            strategy = entry != null ? entry.firstStrategy : null;
        } else {
            strategy = entry != null ? entry.secondStrategy : null;
        }
        if (strategy != null) {
            Protocol protocol = (Protocol) strategy.value;
            if (protocol != null) {
                return protocol;
            }
        }
        // This is reached when no entry matched, the chosen strategy is null, or its value is
        // null. The fallback value itself may also be null.
        return (Protocol) this.fallback.value;
    }
}
