/*
 * An event marking a disconnect in progress, carrying a connection id, a timestamp and a protocol,
 * with flag 512 passed to ConnectionEvent. Unlike ConnectingEvent and DisconnectedEvent it has no
 * one-argument constructor, so the caller supplies the time.
 */
package vpn.connection;

public final class DisconnectingEvent extends ConnectionEvent {
    public final int connectionId;
    public final long updatedAt;
    public final Protocol protocol;

    public DisconnectingEvent(int connectionId, long updatedAt, Protocol protocol) {
        // 512 is a single bit not shared with the other events' flags 1, 2, 4 and 1024.
        super(512);
        this.connectionId = connectionId;
        this.updatedAt = updatedAt;
        this.protocol = protocol;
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
        if (!(obj instanceof DisconnectingEvent)) {
            return false;
        }
        DisconnectingEvent disconnectingEvent = (DisconnectingEvent) obj;
        if (this.connectionId != disconnectingEvent.connectionId || this.updatedAt != disconnectingEvent.updatedAt) {
            return false;
        }
        Protocol protocol = this.protocol;
        Protocol protocol2 = disconnectingEvent.protocol;
        // This is a reference comparison, so the protocols must be the same object or both null.
        return protocol == protocol2;
    }

    public final int hashCode() {
        // Example: id 1, updatedAt 2 and a null protocol give (31 + 2)*31 = 1023.
        int C = (Integer.hashCode(this.connectionId) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Protocol protocol = this.protocol;
        return C + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        return "Disconnecting(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ", protocol=" + this.protocol + ")";
    }
}
