package vpn.connection;

import java.util.ArrayList;

import resource.ResourceBase;

public final class ConnectionBatch extends ResourceBase {
    public final ArrayList items;

    public ConnectionBatch(ArrayList items) {
        // Stores the caller's list itself, so later changes to that list show through.
        this.items = items;
    }
}
