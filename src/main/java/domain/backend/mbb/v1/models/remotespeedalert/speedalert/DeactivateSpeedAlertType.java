/*
 * Holds only the id of the speed alert to deactivate.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

/**
 * Model: DeactivateSpeedAlertType
 */
public class DeactivateSpeedAlertType {

    private Long speedAlertId = null;

    /**
     * Throws NullPointerException during unboxing if no id was set.
     */
    public long getSpeedAlertId() {
        return speedAlertId;
    }

    public void setSpeedAlertId(long speedAlertId) {
        this.speedAlertId = speedAlertId;
    }

    public boolean hasSpeedAlertId() {
        return speedAlertId != null;
    }
}
