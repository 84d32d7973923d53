/*
 * An event marking that a connection has ended, passing flag 1 to ConnectionEvent. The
 * one-argument constructor fills in id 0 and the current time, while the three-argument one takes
 * all values. Equality needs an equal id and time and the same Protocol object.
 */
package vpn.connection;

public final class DisconnectedEvent extends ConnectionEvent {
    public final int connectionId;
    public final long updatedAt;
    public final Protocol protocol;

    public DisconnectedEvent(Protocol protocol) {
        // Reading System.currentTimeMillis here gives each such event its own timestamp, so two
        // made at different times compare unequal.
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
        if (!(obj instanceof DisconnectedEvent)) {
            return false;
        }
        DisconnectedEvent disconnectedEvent = (DisconnectedEvent) obj;
        if (this.connectionId != disconnectedEvent.connectionId || this.updatedAt != disconnectedEvent.updatedAt) {
            return false;
        }
        Protocol protocol = this.protocol;
        Protocol protocol2 = disconnectedEvent.protocol;
        return protocol == protocol2;
    }

    public final int hashCode() {
        // Example: id 4, updatedAt 1 and a null protocol give (124 + 1)*31 = 3875.
        int C = (Integer.hashCode(this.connectionId) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Protocol protocol = this.protocol;
        return C + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        return "Disconnected(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ", protocol=" + this.protocol + ")";
    }

    public DisconnectedEvent(int connectionId, long updatedAt, Protocol protocol) {
        // ServerDisconnectedEvent also passes flag 1, so the flags value alone cannot tell the two
        // apart.
        super(1);
        this.connectionId = connectionId;
        this.updatedAt = updatedAt;
        this.protocol = protocol;
    }
}
