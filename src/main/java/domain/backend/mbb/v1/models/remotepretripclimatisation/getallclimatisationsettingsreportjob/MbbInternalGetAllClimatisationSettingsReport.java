/*
 * Wraps an optional GetAllClimatisationSettingsReport payload, and that payload type has no
 * fields. The only information this object carries is therefore whether
 * hasGetAllClimatisationSettingsReport is true, which it is once a non-null payload is set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob;

/**
 * Model: MbbInternalGetAllClimatisationSettingsReport
 */
public class MbbInternalGetAllClimatisationSettingsReport {

    private GetAllClimatisationSettingsReport getAllClimatisationSettingsReport = null;

    public GetAllClimatisationSettingsReport getGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport;
    }

    public void setGetAllClimatisationSettingsReport(GetAllClimatisationSettingsReport getAllClimatisationSettingsReport) {
        this.getAllClimatisationSettingsReport = getAllClimatisationSettingsReport;
    }

    public boolean hasGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport != null;
    }
}
