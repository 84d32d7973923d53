/*
 * Implements AppVersionCache on the VPN database: save inserts the entity through the VpnDao, and
 * load returns whatever dao.get() yields.
 */
package database;

import app.openad.cache.AppVersionCache;
import app.vpn.db.VpnDao;

import com.vpnapp.persistent.VpnDatabase;

import app.vpn.model.AppVersionEntity;

/** @noinspection unused*/
public final class DatabaseBridge implements AppVersionCache {
    public final VpnDao dao;

    public DatabaseBridge(VpnDatabase db) {
        // The DAO is obtained once here and reused by every save and load.
        this.dao = db.vpnDao();
    }

    @Override
    public final void save(AppVersionEntity entity) {
        this.dao.insert(entity);
    }

    @Override
    public final AppVersionEntity load() {
        return this.dao.get();
    }
}
