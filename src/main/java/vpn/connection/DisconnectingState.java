/*
 * A disconnecting state value with a connection id and an update time. Two instances are equal
 * exactly when both fields match.
 */
package vpn.connection;

public final class DisconnectingState extends ConnectionState {
    public final int connectionId;
    public final long updatedAt;

    public DisconnectingState(int connectionId, long updatedAt) {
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
        if (!(obj instanceof DisconnectingState)) {
            return false;
        }
        DisconnectingState disconnectingState = (DisconnectingState) obj;
        return this.connectionId == disconnectingState.connectionId && this.updatedAt == disconnectingState.updatedAt;
    }

    public final int hashCode() {
        // Example: id 5 and updatedAt 0 give 0 + 155 = 155. Timestamps that differ only in their
        // high 32 bits can still collide, because Long.hashCode XORs the two halves.
        return Long.hashCode(this.updatedAt) + (Integer.hashCode(this.connectionId) * 31);
    }

    public final String toString() {
        return "Disconnecting(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ")";
    }
}
