/*
 * Outermost wrapper of the activation chain: it holds an ActivateGeoFencing, which holds an
 * ActivateGeoFenceType. A fresh instance reports hasActivateGeoFencing false.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: MbbInternalActivateGeoFencing
 */
public class MbbInternalActivateGeoFencing {

    private ActivateGeoFencing activateGeoFencing = null;

    public ActivateGeoFencing getActivateGeoFencing() {
        return activateGeoFencing;
    }

    public void setActivateGeoFencing(ActivateGeoFencing activateGeoFencing) {
        this.activateGeoFencing = activateGeoFencing;
    }

    public boolean hasActivateGeoFencing() {
        return activateGeoFencing != null;
    }
}
