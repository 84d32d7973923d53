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

/**
 * Lazily called provider that builds one DAO type over the given database.
 */
public final class DaoFactory implements ComposableAction {
    public final VpnDatabase_Impl database;
    public final int kind;

    public DaoFactory(VpnDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new object and nothing is cached. Kinds 0 to 5 are distinct; any
        // other value returns StorageQueries.
        switch (this.kind) {
            case 0:
                int version = VpnDatabase_Impl.version;
                return new VpnDao(this.database);
            case 1:
                int version2 = VpnDatabase_Impl.version;
                return new ProtocolDao(this.database);
            case 2:
                int version3 = VpnDatabase_Impl.version;
                return new GeolocationRepository(this.database);
            case 3:
                int version4 = VpnDatabase_Impl.version;
                return new ServerDaoImpl(this.database);
            case 4:
                int version5 = VpnDatabase_Impl.version;
                return new SelectedServerDao(this.database);
            case 5:
                int version6 = VpnDatabase_Impl.version;
                return new StorageDao(this.database);
            default:
                int version7 = VpnDatabase_Impl.version;
                return new StorageQueries(this.database);
        }
    }
}
