/*
 * A resource value wrapping a list of ConnectionConfigState. The constructor keeps the caller's
 * list itself, so later changes to that list show through.
 */
package vpn.connection;

import java.util.ArrayList;

import resource.ResourceBase;

public final class ConnectionBatch extends ResourceBase {
    public final ArrayList<ConnectionConfigState> items;

    public ConnectionBatch(ArrayList<ConnectionConfigState> items) {
        this.items = items;
    }
}
