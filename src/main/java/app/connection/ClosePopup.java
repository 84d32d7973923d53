/*
 * A ClosePopup event that carries no data. Every ClosePopup instance equals every other one, so
 * the constant hash code and the fixed string agree with equals.
 */
package app.connection;

public final class ClosePopup extends ConnectionEvent {
    public static final ClosePopup INSTANCE = new ClosePopup();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClosePopup);
    }

    @Override
    public final int hashCode() {
        return 700884020;
    }

    @Override
    public final String toString() {
        return "ClosePopup";
    }
}
