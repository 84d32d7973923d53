/*
 * An immutable connection event reporting an authentication failure. It carries the connection id,
 * an update timestamp and the protocol, and passes the flag value 1024 to ConnectionEvent.
 * Equality and hashing use all three fields, comparing the protocol by reference.
 */
package vpn.connection;

public final class AuthFailedEvent extends ConnectionEvent {
    public final int connectionId;
    public final long updatedAt;
    public final Protocol protocol;

    public AuthFailedEvent(int connectionId, long updatedAt, Protocol protocol) {
        // 1024 is a single bit, distinct from the flags the other event classes pass (1, 2, 4 and
        // 512).
        super(1024);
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
        if (!(obj instanceof AuthFailedEvent)) {
            return false;
        }
        AuthFailedEvent authFailedEvent = (AuthFailedEvent) obj;
        if (this.connectionId != authFailedEvent.connectionId || this.updatedAt != authFailedEvent.updatedAt) {
            return false;
        }
        Protocol protocol = this.protocol;
        Protocol protocol2 = authFailedEvent.protocol;
        // This is an identity comparison. Two distinct Protocol objects with equal contents are
        // not equal here, but two null protocols are.
        return protocol == protocol2;
    }

    public final int hashCode() {
        // Example: id 2, updatedAt 5 and a null protocol give (2*31 + 5)*31 = 2077.
        int C = (Integer.hashCode(this.connectionId) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Protocol protocol = this.protocol;
        return C + (protocol == null ? 0 : protocol.hashCode());
    }

    public final String toString() {
        return "AuthFailed(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ", protocol=" + this.protocol + ")";
    }
}
