/*
 * A connected state value holding a connection id and the time it was updated. Unlike the events
 * it carries no protocol, and equality compares both fields.
 */
package vpn.connection;

public final class ConnectedState extends ConnectionState {
    public final int connectionId;
    public final long updatedAt;

    public ConnectedState(int connectionId, long updatedAt) {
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
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState connectedState = (ConnectedState) obj;
        return this.connectionId == connectedState.connectionId && this.updatedAt == connectedState.updatedAt;
    }

    public final int hashCode() {
        // Example: id 3 and updatedAt 10 give 10 + 3*31 = 103.
        return Long.hashCode(this.updatedAt) + (Integer.hashCode(this.connectionId) * 31);
    }

    public final String toString() {
        return "Connected(connectionId=" + this.connectionId + ", updatedAt=" + this.updatedAt + ")";
    }
}
