/*
 * A state value for a disconnect during a server change, defined by its update time alone. The
 * connectionId is fixed at 0 in toString and in hashing.
 */
package vpn.connection;

public final class ServerDisconnectedState extends ConnectionState {
    public final long updatedAt;

    public ServerDisconnectedState(long updatedAt) {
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
        if (!(obj instanceof ServerDisconnectedState)) {
            return false;
        }
        return this.updatedAt == ((ServerDisconnectedState) obj).updatedAt;
    }

    public final int hashCode() {
        // The id term is always 0, so the hash is just Long.hashCode(updatedAt); for example, 42
        // hashes to 42.
        return Long.hashCode(this.updatedAt) + (Integer.hashCode(0) * 31);
    }

    public final String toString() {
        return "ChangeServerDisconnected(connectionId=0, updatedAt=" + this.updatedAt + ")";
    }
}
