package app.events;

import repository.ServerRepository;

import lang.Unit;

import cache.AppVersionCache;

import versions.AppVersionEntity;

import intrinsics.CoroutineSingletons;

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
        String version = repository.store.currentVersion();
        Unit unit = Unit.INSTANCE;
        if (version == null) {
            return unit;
        }
        // Stores the current version, keeping the cached label and details
        AppVersionCache appVersionCache = repository.store.cache;
        AppVersionEntity cachedEntity = appVersionCache.get();
        String label = cachedEntity != null ? cachedEntity.label : null;
        AppVersionEntity cachedEntity2 = appVersionCache.get();
        String details = cachedEntity2 != null ? cachedEntity2.details : null;
        // With an empty cache, label and details are both written as null, so only the version
        // carries over.
        appVersionCache.put(new AppVersionEntity(1, version, label, details));
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
