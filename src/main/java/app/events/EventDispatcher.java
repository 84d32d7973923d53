package app.events;

import app.servers.ServerRepository;

import kotlin.Unit;

import app.openad.cache.AppVersionCache;

import app.vpn.model.AppVersionEntity;

public final class EventDispatcher {
    public final ServerRepository repository;

    public EventDispatcher(ServerRepository appVersionRepository) {
        this.repository = appVersionRepository;
    }

    /**
     * Writes nothing when the store reports no current version.
     */
    public final Unit saveCurrentVersion() {
        ServerRepository repository = this.repository;
        String version = repository.store.getCurrentVersionName();
        Unit unit = Unit.INSTANCE;
        if (version == null) {
            return unit;
        }
        // Stores the current version, keeping the cached label and details
        // (under the lock that the update check holds for its own read and write of the row).
        AppVersionCache appVersionCache = repository.store.getCache();
        synchronized (AppVersionCache.class) {
            AppVersionEntity cachedEntity = appVersionCache.load();
            String label = cachedEntity != null ? cachedEntity.getAvailableNewVersion() : null;
            AppVersionEntity cachedEntity2 = appVersionCache.load();
            String details = cachedEntity2 != null ? cachedEntity2.getAvailableNewUrl() : null;
            // With an empty cache, label and details are both written as null, so only the version
            // carries over.
            appVersionCache.save(new AppVersionEntity(1, version, label, details));
        }
        return unit;
    }
}
