/*
 * Declares a Flow of geolocation entities and a method that takes one entity.
 */
package app.geo;

import kotlinx.coroutines.flow.Flow;

import app.geo.model.GeolocationEntity;

public interface GeolocationSource {
    Flow<GeolocationEntity> locationFlow();

    void loadLocation(GeolocationEntity geolocation);
}
