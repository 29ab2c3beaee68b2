/*
 * Wraps a single ConfigureVehicleHealthReport, which stays null until it is set.
 * hasConfigureVehicleHealthReport tells callers whether the getter will give back a real object or
 * null.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;

/**
 * Model: MbbInternalConfigureVehicleHealthReport
 */
public class MbbInternalConfigureVehicleHealthReport {

    private ConfigureVehicleHealthReport configureVehicleHealthReport = null;

    public ConfigureVehicleHealthReport getConfigureVehicleHealthReport() {
        return configureVehicleHealthReport;
    }

    public void setConfigureVehicleHealthReport(ConfigureVehicleHealthReport configureVehicleHealthReport) {
        this.configureVehicleHealthReport = configureVehicleHealthReport;
    }

    /**
     * True only after a non-null value has been set. Setting null again makes this false.
     */
    public boolean hasConfigureVehicleHealthReport() {
        return configureVehicleHealthReport != null;
    }
}
