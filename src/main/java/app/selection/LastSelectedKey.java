/*
 * Singleton selection key built with id "1", with a fixed name for toString.
 */
package app.selection;

import app.keys.SelectionKey;

public final class LastSelectedKey extends SelectionKey {
    public static final LastSelectedKey lastSelected = new LastSelectedKey("1");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LastSelectedKey equals any other, whatever its id, which keeps equals consistent
        // with the constant hashCode.
        return !(obj instanceof LastSelectedKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1644276271;
    }

    @Override
    public final String toString() {
        return "LastSelected";
    }

    public LastSelectedKey(Object id) {
        super(id);
    }
}
