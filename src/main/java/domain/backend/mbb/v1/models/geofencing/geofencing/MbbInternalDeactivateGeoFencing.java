/*
 * Outermost wrapper of the deactivation chain. It holds a DeactivateGeoFencing, which in turn
 * holds a DeactivateGeoFenceType with the id, and each level starts null.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

/**
 * Model: MbbInternalDeactivateGeoFencing
 */
public class MbbInternalDeactivateGeoFencing {

    private DeactivateGeoFencing deactivateGeoFencing = null;

    public DeactivateGeoFencing getDeactivateGeoFencing() {
        return deactivateGeoFencing;
    }

    public void setDeactivateGeoFencing(DeactivateGeoFencing deactivateGeoFencing) {
        this.deactivateGeoFencing = deactivateGeoFencing;
    }

    public boolean hasDeactivateGeoFencing() {
        return deactivateGeoFencing != null;
    }
}
