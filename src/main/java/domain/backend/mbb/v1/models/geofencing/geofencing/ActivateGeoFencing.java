/*
 * Wraps a single ActivateGeoFenceType in the activateGeoFences field, and
 * MbbInternalActivateGeoFencing holds this wrapper in turn. hasActivateGeoFences stays false until
 * the setter gets a non-null value.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: ActivateGeoFencing
 */
public class ActivateGeoFencing {

    private ActivateGeoFenceType activateGeoFences = null;

    public ActivateGeoFenceType getActivateGeoFences() {
        return activateGeoFences;
    }

    public void setActivateGeoFences(ActivateGeoFenceType activateGeoFences) {
        this.activateGeoFences = activateGeoFences;
    }

    public boolean hasActivateGeoFences() {
        return activateGeoFences != null;
    }
}
