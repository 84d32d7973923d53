/*
 * An immutable event for an established connection, holding a connection id, a timestamp and a
 * protocol, and passing flag 4 to ConnectionEvent. Equality requires the same id and timestamp and
 * the identical Protocol object.
 */
package vpn.connection;

public final class ConnectedEvent extends ConnectionEvent {
    public final int connectionId;
    public final long updatedAt;
    public final Protocol protocol;

    public ConnectedEvent(int connectionId, long updatedAt, Protocol protocol) {
        // 4 is the bit this class sets in ConnectionEvent.flags; the other events use 1, 2, 512
        // and 1024.
        super(4);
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
        if (!(obj instanceof ConnectedEvent)) {
            return false;
        }
        ConnectedEvent connectedEvent = (ConnectedEvent) obj;
        if (this.connectionId != connectedEvent.connectionId || this.updatedAt != connectedEvent.updatedAt) {
            return false;
        }
        Protocol protocol = this.protocol;
        Protocol protocol2 = connectedEvent.protocol;
        return protocol == protocol2;
    }

    public final int hashCode() {
        // Long.hashCode folds the timestamp's high and low 32 bits together. For example, id 1,
        // updatedAt 0 and a null protocol hash to 31*31 = 961.
        int C = (Integer.hashCode(this.connectionId) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Protocol protocol = this.protocol;
        return C + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        return "Connected(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ", protocol=" + this.protocol + ")";
    }
}
