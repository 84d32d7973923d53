/*
 * Singleton selection key built with id "2", with a fixed name for toString.
 */
package app.selection;

import app.keys.SelectionKey;

public final class PreferredKey extends SelectionKey {
    public static final PreferredKey preferred = new PreferredKey("2");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any PreferredKey equals any other, whatever its id, in line with the constant hashCode.
        return !(obj instanceof PreferredKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1993863779;
    }

    @Override
    public final String toString() {
        return "Preferred";
    }

    public PreferredKey(Object id) {
        super(id);
    }
}
