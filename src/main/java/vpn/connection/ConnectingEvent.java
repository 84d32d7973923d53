/*
 * An event marking a connection attempt in progress, with flag 2. It can be built from a protocol
 * alone, which takes id 0 and the current wall-clock time, or from all three values. Equality,
 * hashing and toString cover the id, the time and the protocol.
 */
package vpn.connection;

public final class ConnectingEvent extends ConnectionEvent {
    public final int connectionId;
    public final long updatedAt;
    public final Protocol protocol;

    public ConnectingEvent(Protocol protocol) {
        // The timestamp is read at construction, so two events built from the same protocol in
        // different milliseconds are not equal.
        this(0, System.currentTimeMillis(), protocol);
    }

    @Override // vpn.connection.ConnectionEvent
    public final int getConnectionId() {
        return this.connectionId;
    }

    @Override // vpn.connection.ConnectionEvent
    public final Protocol getProtocol() {
        return this.protocol;
    }

    @Override // vpn.connection.ConnectionEvent
    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingEvent)) {
            return false;
        }
        ConnectingEvent connectingEvent = (ConnectingEvent) obj;
        if (this.connectionId != connectingEvent.connectionId || this.updatedAt != connectingEvent.updatedAt) {
            return false;
        }
        Protocol protocol = this.protocol;
        Protocol protocol2 = connectingEvent.protocol;
        return protocol == protocol2;
    }

    public final int hashCode() {
        // Example: id 0, updatedAt 7 and a null protocol give (0 + 7)*31 = 217.
        int C = (Integer.hashCode(this.connectionId) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Protocol protocol = this.protocol;
        return C + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        return "Connecting(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ", protocol=" + this.protocol + ")";
    }

    public ConnectingEvent(int connectionId, long updatedAt, Protocol protocol) {
        // 2 is this event's flag bit in ConnectionEvent.flags.
        super(2);
        this.connectionId = connectionId;
        this.updatedAt = updatedAt;
        this.protocol = protocol;
    }
}
