/*
 * A singleton resource value. Any NullState equals any other, and hashCode and toString return
 * constants.
 */
package vpn.connection;

import resource.ResourceBase;

public final class NullState extends ResourceBase {
    public static final NullState INSTANCE = new NullState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NullState);
    }

    public final int hashCode() {
        return -1200122926;
    }

    public final String toString() {
        return "Null";
    }
}
