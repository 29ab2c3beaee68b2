/*
 * Wraps a single DeactivateGeoFenceType. MbbInternalDeactivateGeoFencing holds this wrapper,
 * giving a three-level chain from the outer object down to the geofence id.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: DeactivateGeoFencing
 */
public class DeactivateGeoFencing {

    private DeactivateGeoFenceType deactivateGeoFences = null;

    public DeactivateGeoFenceType getDeactivateGeoFences() {
        return deactivateGeoFences;
    }

    public void setDeactivateGeoFences(DeactivateGeoFenceType deactivateGeoFences) {
        this.deactivateGeoFences = deactivateGeoFences;
    }

    public boolean hasDeactivateGeoFences() {
        return deactivateGeoFences != null;
    }
}
