/*
 * Holds one optional wireless charging permission flag, stored as a boxed Boolean so that an unset
 * flag stays null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob;

/**
 * Model: AllowWirelessChargingJobType
 */
public class AllowWirelessChargingJobType {

    private Boolean allowWirelessCharging = null;

    /**
     * Unboxes the field, so calling this before any set throws NullPointerException; check
     * hasAllowWirelessCharging first.
     */
    public boolean getAllowWirelessCharging() {
        return allowWirelessCharging;
    }

    /**
     * The primitive parameter means a set flag can never be cleared back to unset.
     */
    public void setAllowWirelessCharging(boolean allowWirelessCharging) {
        this.allowWirelessCharging = allowWirelessCharging;
    }

    public boolean hasAllowWirelessCharging() {
        return allowWirelessCharging != null;
    }
}
