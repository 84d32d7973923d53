/*
 * The base for connection events. Each subclass fixes its flags value at construction and supplies
 * an id, a protocol and a timestamp.
 */
package vpn.connection;

public abstract class ConnectionEvent {
    public final int flags;

    public ConnectionEvent(int flags) {
        this.flags = flags;
    }

    public abstract int getConnectionId();

    public abstract Protocol getProtocol();

    public abstract long getUpdatedAt();
}
