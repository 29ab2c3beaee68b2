/*
 * Holds one optional enabled flag; getEnabled unboxes it and throws NullPointerException unless
 * hasEnabled returns true.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Model: SpeedDegradation
 */
public class SpeedDegradation {

    private Boolean enabled = null;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasEnabled() {
        return enabled != null;
    }
}
