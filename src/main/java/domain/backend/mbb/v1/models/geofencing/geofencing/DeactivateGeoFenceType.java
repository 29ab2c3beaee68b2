/*
 * Holds one optional numeric geofence id; getGeoFenceId unboxes it and throws NullPointerException
 * while hasGeoFenceId is false.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: DeactivateGeoFenceType
 */
public class DeactivateGeoFenceType {

    private Long geoFenceId = null;

    public long getGeoFenceId() {
        return geoFenceId;
    }

    public void setGeoFenceId(long geoFenceId) {
        this.geoFenceId = geoFenceId;
    }

    public boolean hasGeoFenceId() {
        return geoFenceId != null;
    }
}
