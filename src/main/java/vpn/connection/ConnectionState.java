/*
 * The base for connection states, which share only an update timestamp.
 */
package vpn.connection;

public abstract class ConnectionState {
    public abstract long getUpdatedAt();
}
