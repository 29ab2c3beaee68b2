/*
 * Holds the one configuration-type object for a vehicle health report. It is null until set, and
 * hasVehicleHealthReportConfigurationType lets callers test for that before reading the getter.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

/**
 * Model: ConfigureVehicleHealthReport
 */
public class ConfigureVehicleHealthReport {

    private VehicleHealthReportConfigurationType vehicleHealthReportConfigurationType = null;

    public VehicleHealthReportConfigurationType getVehicleHealthReportConfigurationType() {
        return vehicleHealthReportConfigurationType;
    }

    public void setVehicleHealthReportConfigurationType(VehicleHealthReportConfigurationType vehicleHealthReportConfigurationType) {
        this.vehicleHealthReportConfigurationType = vehicleHealthReportConfigurationType;
    }

    public boolean hasVehicleHealthReportConfigurationType() {
        return vehicleHealthReportConfigurationType != null;
    }
}
