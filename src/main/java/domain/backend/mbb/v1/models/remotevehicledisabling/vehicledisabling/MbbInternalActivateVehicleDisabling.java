/*
 * Wraps one ActivateVehicleDisabling in a nullable field. ActivateVehicleDisabling declares no
 * members, so whether hasActivateVehicleDisabling() is true is all this request carries.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Model: MbbInternalActivateVehicleDisabling
 */
public class MbbInternalActivateVehicleDisabling {

    private ActivateVehicleDisabling activateVehicleDisabling = null;

    public ActivateVehicleDisabling getActivateVehicleDisabling() {
        return activateVehicleDisabling;
    }

    public void setActivateVehicleDisabling(ActivateVehicleDisabling activateVehicleDisabling) {
        this.activateVehicleDisabling = activateVehicleDisabling;
    }

    public boolean hasActivateVehicleDisabling() {
        return activateVehicleDisabling != null;
    }
}
