/*
 * Wraps the deactivation request in one nullable field. MbbInternalDeactivateSpeedAlert wraps this
 * class, and the inner DeactivateSpeedAlertType carries only an alert id.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

/**
 * Model: DeactivateSpeedAlert
 */
public class DeactivateSpeedAlert {

    private DeactivateSpeedAlertType deactivateSpeedAlertType = null;

    public DeactivateSpeedAlertType getDeactivateSpeedAlertType() {
        return deactivateSpeedAlertType;
    }

    public void setDeactivateSpeedAlertType(DeactivateSpeedAlertType deactivateSpeedAlertType) {
        this.deactivateSpeedAlertType = deactivateSpeedAlertType;
    }

    public boolean hasDeactivateSpeedAlertType() {
        return deactivateSpeedAlertType != null;
    }
}
