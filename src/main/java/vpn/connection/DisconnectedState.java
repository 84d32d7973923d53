/*
 * A disconnected state value holding a connection id and an update time. equals compares both
 * fields, and the class keeps no protocol.
 */
package vpn.connection;

public final class DisconnectedState extends ConnectionState {
    public final int connectionId;
    public final long updatedAt;

    public DisconnectedState(int connectionId, long updatedAt) {
        this.connectionId = connectionId;
        this.updatedAt = updatedAt;
    }

    @Override // vpn.connection.ConnectionState
    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectedState)) {
            return false;
        }
        DisconnectedState disconnectedState = (DisconnectedState) obj;
        return this.connectionId == disconnectedState.connectionId && this.updatedAt == disconnectedState.updatedAt;
    }

    public final int hashCode() {
        // Example: id 2 and updatedAt 50 give 50 + 62 = 112. A negative timestamp still hashes,
        // since Long.hashCode folds its 64 bits into 32.
        return Long.hashCode(this.updatedAt) + (Integer.hashCode(this.connectionId) * 31);
    }

    public final String toString() {
        return "Disconnected(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ")";
    }
}
