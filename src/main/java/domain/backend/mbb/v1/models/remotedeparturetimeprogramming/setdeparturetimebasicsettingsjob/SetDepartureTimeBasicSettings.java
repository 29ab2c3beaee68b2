/*
 * Request payload for changing basic departure settings: climatisation settings, the charge
 * minimum and two climatisation lead times, the same settings fields as
 * DepartureTimeBasicSettingsReportType minus the capture timestamp. Each field starts null, so a
 * partly filled request can leave values unset, and the has-methods tell which were given.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

/**
 * Model: SetDepartureTimeBasicSettings
 */
public class SetDepartureTimeBasicSettings {

    private ClimatisationSettings climatisationSettings = null;
    private Long chargeMinLimit = null;
    private Long climatisationLeadTime = null;
    private Long climatisationLeadTimeBattery = null;

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    /**
     * Unboxes the Long, so it throws NullPointerException when hasChargeMinLimit is false; both
     * lead-time getters follow the same rule.
     */
    public long getChargeMinLimit() {
        return chargeMinLimit;
    }

    public void setChargeMinLimit(long chargeMinLimit) {
        this.chargeMinLimit = chargeMinLimit;
    }

    public boolean hasChargeMinLimit() {
        return chargeMinLimit != null;
    }

    public long getClimatisationLeadTime() {
        return climatisationLeadTime;
    }

    public void setClimatisationLeadTime(long climatisationLeadTime) {
        this.climatisationLeadTime = climatisationLeadTime;
    }

    public boolean hasClimatisationLeadTime() {
        return climatisationLeadTime != null;
    }

    public long getClimatisationLeadTimeBattery() {
        return climatisationLeadTimeBattery;
    }

    public void setClimatisationLeadTimeBattery(long climatisationLeadTimeBattery) {
        this.climatisationLeadTimeBattery = climatisationLeadTimeBattery;
    }

    public boolean hasClimatisationLeadTimeBattery() {
        return climatisationLeadTimeBattery != null;
    }
}
