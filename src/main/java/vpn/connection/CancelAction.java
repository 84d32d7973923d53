/*
 * A singleton action keyed "cancel". Every CancelAction equals every other, so extra instances
 * match the shared INSTANCE, and hashCode returns a constant.
 */
package vpn.connection;



public final class CancelAction extends SingletonWrapper {
    public static final CancelAction INSTANCE = new CancelAction();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CancelAction);
    }

    public final int hashCode() {
        return 259546956;
    }

    @Override // action.SingletonWrapper
    public final String key() {
        return "cancel";
    }

    public final String toString() {
        return "Cancel";
    }
}
