/*
 * Wraps one function-test confirmation object, which stays null until set. getXSDschemaName
 * returns a constant name that does not change with that field.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;

/**
 * Model: VTSFunctionTestConfirmationRequest
 */
public class VTSFunctionTestConfirmationRequest {

    private VtsFunctionTestConfirmationType vtsFunctionTestConfirmation = null;

    public VtsFunctionTestConfirmationType getVtsFunctionTestConfirmation() {
        return vtsFunctionTestConfirmation;
    }

    public void setVtsFunctionTestConfirmation(VtsFunctionTestConfirmationType vtsFunctionTestConfirmation) {
        this.vtsFunctionTestConfirmation = vtsFunctionTestConfirmation;
    }

    public boolean hasVtsFunctionTestConfirmation() {
        return vtsFunctionTestConfirmation != null;
    }

    /**
     * The constant is returned whatever the state of the object, even when
     * hasVtsFunctionTestConfirmation is false.
     */
    public String getXSDschemaName() {
        return "vtsFunctionTestConfirmation";
    }
}
