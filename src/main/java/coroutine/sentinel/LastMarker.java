/*
 * Singleton sentinel marker printed as Last; any LastMarker compares equal to any other, and all
 * share one fixed hash code.
 */
package coroutine.sentinel;

import markers.SingletonWrapper;

public final class LastMarker extends SingletonWrapper {

    public static final LastMarker INSTANCE = new LastMarker();

    @Override
    public boolean equals(Object rhs) {
        return this == rhs ? true : rhs instanceof LastMarker;
    }

    @Override
    public int hashCode() {
        return 967869129;
    }

    @Override
    public String toString() {
        return "Last";
    }
}
