/*
 * Room data access for connection status rows. Writes go through DBUtil.performBlocking with a
 * SwitchLambda that holds this DAO and the entity. Reads come from a Room flow over
 * table_connection_status that re-runs a DispatchingBlock query when that table changes.
 * parseProtocol maps stored names back to Protocol constants.
 */
package vpn.status;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import vpn.status.model.ConnectionStatusEntity;
import app.composables.DispatchingBlock;
import app.nav.SwitchLambda;
import kotlinx.coroutines.flow.Flow;
import vpn.connection.Protocol;

public final class ConnectionStatusDao implements ConnectionStatusSource {

    public final ConnectionStatusInsertAdapter __insertAdapterOfConnectionStatusEntity;
    public final RoomDatabase __db;

    public ConnectionStatusDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfConnectionStatusEntity = new ConnectionStatusInsertAdapter(this, 0);
    }

    public final ConnectionStatusInsertAdapter getAdapter() {
        return this.__insertAdapterOfConnectionStatusEntity;
    }

    @Override
    public final void runInTransaction(ConnectionStatusEntity entity) {
        SwitchLambda action = new SwitchLambda(10, this, entity);
        // The flags are readOnly false and inTransaction true, so the write runs inside a write
        // transaction.
        DBUtil.performBlocking(this.__db, false, true, action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Flow<ConnectionStatusEntity> observeStatus() {
        String[] tableNames = {"table_connection_status"};
        DispatchingBlock computation = new DispatchingBlock(this, 5);
        // The double cast only changes the static type of the flow; nothing is converted at
        // runtime.
        return (Flow<ConnectionStatusEntity>) (Flow<?>) FlowUtil.createFlow(this.__db, false, tableNames, computation);
    }

    /**
     * Matching is exact and case-sensitive; an unknown name throws IllegalArgumentException, and a
     * null name throws NullPointerException from the string switch.
     */
    public static Protocol parseProtocol(String name) {
        switch (name) {
            case "OPEN_VPN_TCP":
                return Protocol.OPEN_VPN_TCP;
            case "OPEN_VPN_UDP":
                return Protocol.OPEN_VPN_UDP;
            case "PLANET_X_TCP":
                return Protocol.PLANET_X_TCP;
            case "PLANET_X_UDP":
                return Protocol.PLANET_X_UDP;
            case "IKEV2":
                return Protocol.IKEV2;
            case "X_RAY":
                return Protocol.X_RAY;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }
}
