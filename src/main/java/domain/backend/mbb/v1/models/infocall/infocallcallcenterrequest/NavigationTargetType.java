/*
 * Holds one optional GeoCoordinate for a call-center request. The field starts null, the setter
 * accepts null to clear it, and hasGeoCoordinate reports whether a coordinate is currently set.
 */
package domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

/**
 * Model: NavigationTargetType
 */
public class NavigationTargetType {

    private GeoCoordinate geoCoordinate = null;

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        return geoCoordinate != null;
    }
}
