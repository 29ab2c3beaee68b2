/*
 * Outermost wrapper of the activation request. It holds one nullable ActivateSpeedAlert, which in
 * turn holds the ActivateSpeedAlertType with the actual settings.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

/**
 * Model: MbbInternalActivateSpeedAlert
 */
public class MbbInternalActivateSpeedAlert {

    private ActivateSpeedAlert activateSpeedAlert = null;

    public ActivateSpeedAlert getActivateSpeedAlert() {
        return activateSpeedAlert;
    }

    public void setActivateSpeedAlert(ActivateSpeedAlert activateSpeedAlert) {
        this.activateSpeedAlert = activateSpeedAlert;
    }

    public boolean hasActivateSpeedAlert() {
        return activateSpeedAlert != null;
    }
}
