/*
 * Wraps one GeoFenceViolationRequestType and reports the fixed schema name
 * "geoFenceViolationRequestType". The name is returned even when the wrapped request is unset, so
 * check hasGeoFenceViolationRequestType before reading the payload.
 */
package domain.backend.mbb.v1.models.geofencing.geofencingsync;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;

/**
 * Model: GeoFenceViolationRequest
 */
public class GeoFenceViolationRequest {

    private GeoFenceViolationRequestType geoFenceViolationRequestType = null;

    public GeoFenceViolationRequestType getGeoFenceViolationRequestType() {
        return geoFenceViolationRequestType;
    }

    public void setGeoFenceViolationRequestType(GeoFenceViolationRequestType geoFenceViolationRequestType) {
        this.geoFenceViolationRequestType = geoFenceViolationRequestType;
    }

    public boolean hasGeoFenceViolationRequestType() {
        return geoFenceViolationRequestType != null;
    }

    public String getXSDschemaName() {
        return "geoFenceViolationRequestType";
    }
}
