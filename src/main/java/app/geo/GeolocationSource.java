package app.geo;

import app.di.modules.LocationFlow;

import locations.GeolocationEntity;

/**
 * Stored geolocation: an observable flow, plus a blocking write of one entity.
 */
public interface GeolocationSource {
    LocationFlow locationFlow();

    void loadLocation(GeolocationEntity geolocation);
}
