/*
 * A connecting state value with a connection id and an update time. It equals another
 * ConnectingState only when both fields match, and it keeps no protocol.
 */
package vpn.connection;

public final class ConnectingState extends ConnectionState {
    public final int connectionId;
    public final long updatedAt;

    public ConnectingState(int connectionId, long updatedAt) {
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
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        ConnectingState connectingState = (ConnectingState) obj;
        return this.connectionId == connectingState.connectionId && this.updatedAt == connectingState.updatedAt;
    }

    public final int hashCode() {
        // Example: id 1 and updatedAt 100 give 100 + 31 = 131; values with equal fields always
        // hash alike.
        return Long.hashCode(this.updatedAt) + (Integer.hashCode(this.connectionId) * 31);
    }

    public final String toString() {
        return "Connecting(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ")";
    }
}
