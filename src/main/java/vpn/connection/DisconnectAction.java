/*
 * A singleton action whose key is "disconnect". equals treats any DisconnectAction as equal, so
 * separately made instances also match, and hashCode is a constant.
 */
package vpn.connection;



public final class DisconnectAction extends SingletonWrapper {
    public static final DisconnectAction INSTANCE = new DisconnectAction();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DisconnectAction);
    }

    public final int hashCode() {
        return -2121084818;
    }

    @Override // action.SingletonWrapper
    public final String key() {
        return "disconnect";
    }

    public final String toString() {
        return "Disconnect";
    }
}
