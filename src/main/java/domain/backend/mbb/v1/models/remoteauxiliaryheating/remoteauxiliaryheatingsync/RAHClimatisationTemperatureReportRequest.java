/*
 * Holds one optional climatisation temperature report and pairs it with a fixed schema element
 * name. The field starts null, so hasClimatisationTemperatureReport is true only after a non-null
 * report is set, and setting null makes it false again.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;

/**
 * Model: RAHClimatisationTemperatureReportRequest
 */
public class RAHClimatisationTemperatureReportRequest {

    private ClimatisationTemperatureReportRequestType climatisationTemperatureReport = null;

    public ClimatisationTemperatureReportRequestType getClimatisationTemperatureReport() {
        return climatisationTemperatureReport;
    }

    public void setClimatisationTemperatureReport(ClimatisationTemperatureReportRequestType climatisationTemperatureReport) {
        this.climatisationTemperatureReport = climatisationTemperatureReport;
    }

    public boolean hasClimatisationTemperatureReport() {
        return climatisationTemperatureReport != null;
    }

    /**
     * Returns the same constant name for every instance, whether or not a report is set.
     */
    public String getXSDschemaName() {
        return "climatisationTemperatureReport";
    }
}
