/*
 * Creates a data-access object over the shared VpnDatabase_Impl each time it is invoked, with the
 * type picked by kind. No call reuses an instance from an earlier call.
 */
package app.database.factory;

import com.vpnapp.persistent.VpnDatabase_Impl;

import app.functions.ComposableAction;
import app.geo.GeolocationRepository;
import app.server.data.SelectedServerDao;
import app.server.data.ServerDaoImpl;
import app.storage.StorageDao;
import app.storage.StorageQueries;
import app.vpn.db.VpnDao;
import protocol.ProtocolDao;

public final class DaoFactory implements ComposableAction {
    public final VpnDatabase_Impl database;
    public final int kind;

    public DaoFactory(VpnDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new VpnDao(this.database);
            case 1:
                return new ProtocolDao(this.database);
            case 2:
                return new GeolocationRepository(this.database);
            case 3:
                return new ServerDaoImpl(this.database);
            case 4:
                return new SelectedServerDao(this.database);
            case 5:
                return new StorageDao(this.database);
            // Any kind outside 0 to 5 lands here, so kind 6 or a negative kind yields
            // StorageQueries.
            default:
                return new StorageQueries(this.database);
        }
    }
}
