/*
 * Works with geolocation data through a Room database. locationFlow returns a Flow that queries
 * again whenever the geolocation table changes. loadLocation runs TransactionLambda kind 2 in a
 * blocking, writable transaction.
 */
package app.geo;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import app.di.ModuleInitializer;
import kotlinx.coroutines.flow.Flow;
import app.nav.TransactionLambda;

import cache.BoundedCache;

import app.geo.model.GeolocationEntity;

public final class GeolocationRepository implements GeolocationSource {
    public final RoomDatabase database;
    public final BoundedCache helper = new BoundedCache(1);

    public GeolocationRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Flow<GeolocationEntity> locationFlow() {
        // The flow watches only the geolocation table, so changes to other tables trigger no new
        // emission; the double cast only retypes the Flow.
        return (Flow<GeolocationEntity>) (Flow<?>) FlowUtil.createFlow(
                this.database,
                false,
                new String[]{"geolocation"},
                new ModuleInitializer(22));
    }

    @Override
    public final void loadLocation(GeolocationEntity geolocationEntity) {
        // Blocks the calling thread until the work finishes. The false and true flags request a
        // writable call inside a transaction, with this repository and the entity handed to the
        // lambda.
        DBUtil.performBlocking(this.database, false, true, new TransactionLambda(2, this, geolocationEntity));
    }
}
