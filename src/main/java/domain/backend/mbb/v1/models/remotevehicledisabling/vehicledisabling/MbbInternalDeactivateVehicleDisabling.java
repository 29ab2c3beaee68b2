/*
 * Wraps one DeactivateVehicleDisabling in a nullable field. DeactivateVehicleDisabling declares no
 * members, so whether hasDeactivateVehicleDisabling() is true is the only information this request
 * carries.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Model: MbbInternalDeactivateVehicleDisabling
 */
public class MbbInternalDeactivateVehicleDisabling {

    private DeactivateVehicleDisabling deactivateVehicleDisabling = null;

    public DeactivateVehicleDisabling getDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling;
    }

    public void setDeactivateVehicleDisabling(DeactivateVehicleDisabling deactivateVehicleDisabling) {
        this.deactivateVehicleDisabling = deactivateVehicleDisabling;
    }

    public boolean hasDeactivateVehicleDisabling() {
        return deactivateVehicleDisabling != null;
    }
}
