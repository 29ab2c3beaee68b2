/*
 * Outermost wrapper of the deactivation request. It holds one nullable DeactivateSpeedAlert, which
 * in turn holds the DeactivateSpeedAlertType carrying the alert id.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

/**
 * Model: MbbInternalDeactivateSpeedAlert
 */
public class MbbInternalDeactivateSpeedAlert {

    private DeactivateSpeedAlert deactivateSpeedAlert = null;

    public DeactivateSpeedAlert getDeactivateSpeedAlert() {
        return deactivateSpeedAlert;
    }

    public void setDeactivateSpeedAlert(DeactivateSpeedAlert deactivateSpeedAlert) {
        this.deactivateSpeedAlert = deactivateSpeedAlert;
    }

    public boolean hasDeactivateSpeedAlert() {
        return deactivateSpeedAlert != null;
    }
}
