/*
 * Wraps the activation settings in one nullable field. MbbInternalActivateSpeedAlert in turn wraps
 * this class, so the settings in ActivateSpeedAlertType sit two levels down.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

/**
 * Model: ActivateSpeedAlert
 */
public class ActivateSpeedAlert {

    private ActivateSpeedAlertType activateSpeedAlertType = null;

    public ActivateSpeedAlertType getActivateSpeedAlertType() {
        return activateSpeedAlertType;
    }

    public void setActivateSpeedAlertType(ActivateSpeedAlertType activateSpeedAlertType) {
        this.activateSpeedAlertType = activateSpeedAlertType;
    }

    public boolean hasActivateSpeedAlertType() {
        return activateSpeedAlertType != null;
    }
}
