/*
 * A disconnect event for a server change, stamped with the current time at construction and always
 * reporting connection id 0. It passes flag 1, the same as DisconnectedEvent, and equality
 * compares only the timestamp and protocol identity.
 */
package vpn.connection;

public final class ServerDisconnectedEvent extends ConnectionEvent {
    public final long updatedAt;
    public final Protocol protocol;

    public ServerDisconnectedEvent(Protocol protocol) {
        super(1);
        this.updatedAt = System.currentTimeMillis();
        this.protocol = protocol;
    }

    @Override // vpn.connection.ConnectionEvent
    public final int getConnectionId() {
        return 0;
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
        if (!(obj instanceof ServerDisconnectedEvent)) {
            return false;
        }
        ServerDisconnectedEvent serverDisconnectedEvent = (ServerDisconnectedEvent) obj;
        return this.updatedAt == serverDisconnectedEvent.updatedAt && this.protocol == serverDisconnectedEvent.protocol;
    }

    public final int hashCode() {
        // Integer.hashCode(0)*31 is 0, so this reduces to Long.hashCode(updatedAt)*31 plus the
        // protocol hash. For example, updatedAt 3 with a null protocol gives 93.
        int C = (Integer.hashCode(0) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Protocol protocol = this.protocol;
        return C + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        return "ChangeServerDisconnected(connectionId=0, updatedAt=" + this.updatedAt + ", protocol=" + this.protocol + ")";
    }
}
